package zalmeren.shaded.com.google.common.collect;

import java.util.Map;
import java.util.function.Function;

/** Shared {@link Function} bound to one object; {@code kind} selects which operation is applied. */
public final class b implements Function {

  public final int kind;
  /**
   * Cases 1 and 2 cast this to a specific view type, so the kind passed in must match the object
   * passed in.
   */
  public final Object element;

  public b(Object element, int kind) {
    this.kind = kind;
    this.element = element;
  }

  @Override
  public final Object apply(Object param) {
    // Any kind other than 0 or 1 falls to the default case.
    switch (kind) {
      case 0:
        return AbstractMapBasedMultimap.c(element, param);
      case 1:
        return ((AbstractMapBasedMultimap.AsMap) element).wrapEntry((Map.Entry) param);
      default:
        return Maps.NavigableAsMapView.a((Maps.NavigableAsMapView) element, param);
    }
  }

}
