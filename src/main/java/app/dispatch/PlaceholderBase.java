/*
 * An empty abstract base with no state or behaviour; subclasses inherit only the public
 * no-argument constructor.
 */
package app.dispatch;

public abstract class PlaceholderBase {
    public PlaceholderBase() {
    }
}
