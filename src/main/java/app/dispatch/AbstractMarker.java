/*
 * Empty abstract type with no fields or methods, so it carries no state or behavior.
 */
package app.dispatch;

public abstract class AbstractMarker {
}
