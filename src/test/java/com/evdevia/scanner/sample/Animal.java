/*
 * Abstract base that the superclass filter matches Duck and Fish against.
 */
package com.evdevia.scanner.sample;

public abstract class Animal {

}
