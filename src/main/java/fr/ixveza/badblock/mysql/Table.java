/*
 * Declares an empty class in the mysql package, with no state or behaviour.
 */
package fr.ixveza.badblock.mysql;

public class Table {
}
