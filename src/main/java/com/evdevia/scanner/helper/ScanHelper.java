/*
 * Collects candidate file paths for each configured package. PathUtils turns each package into a
 * path. Jar paths go to JarHelper, and directories are walked with ClassNameFilter applying the
 * exclusions. Every method appends to the instance list scanClassList and returns that same list,
 * so results build up across calls on one instance.
 */
package com.evdevia.scanner.helper;

import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.filter.ClassNameFilter;
import com.evdevia.scanner.utility.PathUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public final class ScanHelper{

    /**
     * Shared accumulator; the recursive walk relies on it because nested calls add here and their
     * return value is ignored.
     */
    List<String> scanClassList = new LinkedList<>();
    List<String> scanRecursive(String filePath, String[] excludePackages){


        File file = new File(filePath);
        File[] childFiles = file.listFiles(new ClassNameFilter(excludePackages));
        // Depth first: each subdirectory is walked fully before the next sibling.
        for(File childFile : childFiles){

            if(childFile.isDirectory()) {

                scanRecursive(childFile.getPath(),excludePackages);

            }
            else scanClassList.add(childFile.getPath());
        }
        return scanClassList;

    }

    List<String> scanNonRecursive(String filePath,String[] excludePackages){


        File file = new File(filePath);
        LinkedList<String> directoryClassList = new LinkedList<>();
        // A plain file is added as is, with no exclusion or '$' check.
        if(file.isFile()){

            scanClassList.add(file.getPath());
            return scanClassList;

        }
        File[] childFiles = file.listFiles(new ClassNameFilter(excludePackages));
        // Only directories go to the queue; top-level files are added right away.
        for(File childFile : childFiles){
            if(childFile.isDirectory()) {

                directoryClassList.add(childFile.getPath());
            }
            else scanClassList.add(childFile.getPath());
        }
        //以队列的方式逐层展开子目录
        while(!directoryClassList.isEmpty()){
            // Breadth first: the queue holds files and directories alike. Directories append their
            // filtered children to the back, files are added when they reach the front, and a null
            // listing is skipped.
            File directoryPath = new File(directoryClassList.removeFirst());
            if(directoryPath.isDirectory()) {

                File[] subFiles = directoryPath.listFiles(new ClassNameFilter(excludePackages));
                if(subFiles != null){
                    for(File subFile : subFiles){
                        directoryClassList.add(subFile.getPath());
                    }
                }

            }
            else scanClassList.add(directoryPath.getPath());
        }
        return scanClassList;

    }

    public List<String> scanRecursive(ScanBaseObject obj){

        // Null or empty packages return the list unchanged, which is empty for a new helper.
        if(Objects.nonNull(obj.packages) && obj.packages.length != 0){


            Stream.of(obj.packages).forEach(packageName ->{

                String filePath = PathUtils.package2FilePath(packageName);
                // Jar paths add entry names with '/' separators, while other paths add filesystem
                // paths.
                if(JarHelper.isJarClassOrPath(filePath)){
                    //jar包路径则按jar扫描

                    scanClassList.addAll(JarHelper.scan(filePath, obj.excludePackages));
                }else {

                    scanRecursive(filePath, obj.excludePackages);
                }
            });

        }
        return scanClassList;

    }

    public List<String> scanNonRecursive(ScanBaseObject obj){

        if(Objects.nonNull(obj.packages) && obj.packages.length != 0){


            Stream.of(obj.packages).forEach(packageName ->{

                                    String filePath = PathUtils.package2FilePath(packageName);
                if(JarHelper.isJarClassOrPath(filePath)){//jar包路径则按jar扫描

                    scanClassList.addAll(JarHelper.scan(filePath,obj.excludePackages));
                }else {
                     // Same dispatch as scanRecursive, but with the queue-based walk.
                     scanNonRecursive(filePath,obj.excludePackages);
                }
            });

        }
        return scanClassList;

    }

}
