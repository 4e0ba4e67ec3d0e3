/*
 * Turns scan settings into paired class and file results. ScanHelper lists candidate paths, and
 * ClassHelper maps each path to a loaded class and to a .java path under the project source root.
 * A non-empty annotation list keeps only annotated classes. For a ScanExtObject, a supertype
 * filter then drops pairs that fail its rules. The two result lists stay index-aligned throughout,
 * and the filter depends on that.
 */
package com.evdevia.scanner.core;

import com.evdevia.scanner.base.AbstractScanner;
import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanExtObject;
import com.evdevia.scanner.bean.ScanResultObject;
import com.evdevia.scanner.helper.ClassHelper;
import com.evdevia.scanner.helper.ScanHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

public class SourceAndJarHandler extends AbstractScanner {

    /**
     * true walks directories depth first; false uses the queue-based walk in ScanHelper.
     */
    private boolean isRecursive;

    public SourceAndJarHandler(boolean isRecursive) {

        this.isRecursive = isRecursive;

    }

    public SourceAndJarHandler() {
        this.isRecursive = true;
    }

    @Override
    public ScanResultObject scan(ScanBaseObject scanObject) {

        //根据scanObject对源文件和Jar包进行路径组合
        //然后通过类加载器进行路径扫描

        ScanResultObject result = new ScanResultObject();
        // Every ScanBaseObject, ScanExtObject included, gets the base scan; an ext object's result
        // is then filtered by supertype below.
        if (scanObject instanceof ScanBaseObject) {

            // A new ScanHelper each call, because ScanHelper accumulates paths in an instance
            // list.
            List<String> resultFileList = isRecursive ? new ScanHelper().scanRecursive(scanObject) : new ScanHelper().scanNonRecursive(scanObject);

            for (String filePath : resultFileList) {

                // In annotation mode a file yields one pair per listed annotation it carries, so a
                // class marked with two listed annotations appears twice.
                if (Objects.nonNull(scanObject.annotations) && scanObject.annotations.length != 0) {
                    //注解模式
                    Stream.of(scanObject.annotations).forEachOrdered(annotation -> {

                        Class clazz = ClassHelper.filePathToClass(filePath, scanObject.packages);
                        if (clazz != null && clazz.isAnnotationPresent(annotation)) {

                            result.addResultFile(ClassHelper.filePathToUserPath(filePath, scanObject.packages));
                            result.addResultClass(ClassHelper.filePathToClass(filePath, scanObject.packages));
                        }

                    });

                } else {
                    //非注解模式
                    result.addResultFile(ClassHelper.filePathToUserPath(filePath, scanObject.packages));
                    // Without annotations every listed path is added, even when its class is null;
                    // the supertype filter below removes such null pairs.
                    result.addResultClass(ClassHelper.filePathToClass(filePath, scanObject.packages));

                }

            }
        }
        // Runs on the result of the base scan above, so it only narrows it.
        if (scanObject instanceof ScanExtObject) {

            ScanExtObject object = (ScanExtObject) scanObject;
            boolean hasInterfaces = Objects.nonNull(object.superInterfaceClass) && !object.superInterfaceClass.isEmpty();
            // With neither a superclass nor interfaces set, the result passes unfiltered.
            if (Objects.nonNull(object.superClass) || hasInterfaces) {

                //按父类与父接口规则过滤,文件路径与类同步保留
                Iterator<Class<?>> classes = result.scanResultClass.iterator();
                Iterator<String> files = result.scanResultFile.iterator();
                while (classes.hasNext()) {

                    Class<?> clazz = classes.next();
                    // Advances in step with classes so both removals drop the same pair; this
                    // needs both lists to be the same length.
                    files.next();
                    // A pair is removed when its class is null or fails either rule; a class equal
                    // to a listed supertype also fails, e.g. superClass A with AND keeps B extends
                    // A but drops A itself.
                    if (clazz == null
                            || Objects.nonNull(object.superClass) && !ClassHelper.matchScanRule(clazz, Collections.singletonList(object.superClass), object.superClassScanRule)
                            || hasInterfaces && !ClassHelper.matchScanRule(clazz, object.superInterfaceClass, object.superInterfaceScanRule)) {
                        classes.remove();
                        files.remove();
                    }
                }
            }
        }
        // A null scanObject fails both instanceof tests and yields an empty result.
        return result;

    }


}
