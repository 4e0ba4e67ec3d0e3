/*
 * Subtypes turn scan settings into a result of matching files and classes.
 */
package com.evdevia.scanner.base;

import com.evdevia.scanner.bean.ScanBaseObject;
import com.evdevia.scanner.bean.ScanResultObject;

public abstract class AbstractScanner {

    public abstract ScanResultObject scan(ScanBaseObject classPath);
}
