/*
 * Entry point that holds the scan settings, delegates to a SourceAndJarHandler and copies its
 * class and file lists into a new result. It returns null when no source handler is set, as with
 * the deprecated JarScanner constructor.
 */
package com.evdevia.scanner.core;

import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanResultObject;

import java.util.Objects;

public final class Scanner {

    //扫描的组件类
    private JarScanner jarScanner;
    private SourceAndJarHandler sourceScanner;

    //扫描的组件对象
    private ScanBaseObject scanObject;

    /**
     * Default wiring; the handler built here walks directories depth first.
     */
    public Scanner(ScanBaseObject obj) {
        this.jarScanner = new JarScanner();
        this.sourceScanner = new SourceAndJarHandler();
        this.scanObject = obj;
    }

    @Deprecated
    public Scanner(ScanBaseObject obj, SourceAndJarHandler sourceScanner) {

        this.sourceScanner = sourceScanner;
        this.scanObject = obj;

    }

    @Deprecated
    public Scanner(ScanBaseObject obj, JarScanner jarScanner) {

        this.jarScanner = jarScanner;
        this.scanObject = obj;

    }

    //跟扫描模式进行解耦,仅使用sourceScanner进行扫描
    public ScanResultObject scan() {

        // Stays null only when sourceScanner is null.
        ScanResultObject result = null;
        if (Objects.nonNull(sourceScanner)) {

            if (result == null) result = new ScanResultObject();

            // Each of these two lines runs a full scan of its own; the class list comes from the
            // first run and the file list from the second.
            result.addResultClass(sourceScanner.scan(scanObject).scanResultClass);
            result.addResultFile(sourceScanner.scan(scanObject).scanResultFile);

        }

        return result;

    }

}
