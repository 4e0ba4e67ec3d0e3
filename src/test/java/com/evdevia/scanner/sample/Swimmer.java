/*
 * Empty interface that both Duck and Fish implement, unlike Flyer.
 */
package com.evdevia.scanner.sample;

public interface Swimmer {

}
