/*
 * Plain class in a subpackage, used to test subpackage scanning and exclusion.
 */
package com.evdevia.scanner.sample.sub;

public class Stone {

}
