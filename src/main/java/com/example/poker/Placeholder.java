/*
 * Empty public class with no fields or methods.
 */
package com.example.poker;

public class Placeholder {
}
