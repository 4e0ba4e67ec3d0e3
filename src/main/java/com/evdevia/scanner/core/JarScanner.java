/*
 * Deprecated AbstractScanner subtype; Scanner builds one, but Scanner.scan uses only the source
 * handler.
 */
package com.evdevia.scanner.core;

import com.evdevia.scanner.base.AbstractScanner;
import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanResultObject;

@Deprecated
public class JarScanner extends AbstractScanner{

    //未实现,始终返回null
    @Override
    public ScanResultObject scan(ScanBaseObject classPath) {

        return null;
    }
}
