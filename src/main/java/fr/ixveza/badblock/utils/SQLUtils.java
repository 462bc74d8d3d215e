/*
 * Declares an empty utility class with no fields or methods.
 */
package fr.ixveza.badblock.utils;

public class SQLUtils {
}
