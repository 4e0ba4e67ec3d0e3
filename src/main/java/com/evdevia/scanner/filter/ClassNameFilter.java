/*
 * FilenameFilter for directory listings that rejects entries under an excluded package and any
 * name containing '$'.
 */
package com.evdevia.scanner.filter;

import com.evdevia.scanner.utility.PathUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Objects;
import java.util.stream.Stream;

public class ClassNameFilter implements FilenameFilter{

    //对指定的不加载包进行过滤

    private String[] excludePackages;

    public ClassNameFilter(String[] excludePackages){

        this.excludePackages = excludePackages;

    }

    @Override
    public boolean accept(File dir, String name) {

        boolean acceptFlag = true;

        // Null or empty exclusions exclude nothing. The substring test is on the parent directory,
        // so an excluded package's contents are rejected while its own directory entry, listed
        // from its parent, is accepted.
        if(Objects.nonNull(excludePackages) && excludePackages.length != 0){
            //过滤筛选条件之一:排除包路径
            acceptFlag = Stream.of(excludePackages).
                        noneMatch
                                (
                                       packageName ->  dir.getPath().contains(PathUtils.package2Path(packageName))
                                );

        }

        //过滤筛选条件之二:内部类

        //过滤筛选条件之三:匿名类

        if(acceptFlag && !name.contains("$")) return true;
        // Reached when an exclusion matched or the name contains '$', as in Outer$1.class.
        return false;

    }
}
