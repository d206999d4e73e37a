package androidx.databinding;

/**
 * The app's binding component, which the Android build tools generate for an app that uses data
 * binding. The app declares no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
