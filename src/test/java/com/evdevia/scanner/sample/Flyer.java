/*
 * Empty interface that, among the samples, only Duck implements.
 */
package com.evdevia.scanner.sample;

public interface Flyer {

}
