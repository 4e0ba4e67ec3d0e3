/*
 * FileFilter whose accept returns true for any pathname, directories included.
 */
package com.evdevia.scanner.filter;

import java.io.File;
import java.io.FileFilter;

/**
 * 对类文件进行过滤,当前接受所有文件
 */
public class ClassFilter implements FileFilter{

    @Override
    public boolean accept(File pathname) {

        return true;

    }
}
