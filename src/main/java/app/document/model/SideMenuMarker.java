/*
 * Declares an empty type with no fields or methods.
 */
package app.document.model;

public class SideMenuMarker {
}
