/*
 * Empty interface declaring no methods, so implementing it adds no behavior.
 */
package com.evdevia.scanner.base;

public interface BaseApiParser {

}
