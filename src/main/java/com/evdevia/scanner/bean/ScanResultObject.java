/*
 * Holds scan output as two lists, loaded classes and file paths; SourceAndJarHandler appends to
 * them in pairs and removes from them in pairs.
 */
package com.evdevia.scanner.bean;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * 扫描结果的对象:
 * 其中对扫描的结果提供两种结果集,一种是java文件的本地路径集,另一种是通过反射机制得到的class
 */
public class ScanResultObject {

    /**
     * Index-aligned with scanResultFile when filled by SourceAndJarHandler; entries may be null
     * when a path did not resolve to a class.
     */
    public List<Class<?>> scanResultClass = new LinkedList<>();
    public List<String> scanResultFile = new LinkedList<>();

    public void addResultClass(List<Class<?>> scanResultClass){

        // Null or empty input is ignored rather than failing.
        if(Objects.nonNull(scanResultClass) && !scanResultClass.isEmpty() )
            this.scanResultClass.addAll(scanResultClass);
    }

    public void addResultClass(Class<?> clazz){

        // Adds clazz even when null, which keeps this list aligned with the file list.
        scanResultClass.add(clazz);

    }

    public void addResultFile(List<String> scanResultFile){

        if(Objects.nonNull(scanResultFile) && !scanResultFile.isEmpty() )
            this.scanResultFile.addAll(scanResultFile);

    }

    public void addResultFile(String filePath){

        scanResultFile.add(filePath);

    }

}
