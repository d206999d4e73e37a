/*
 * Guava Predicate whose kind picks one of three tests: a top-level check on a ClassInfo for 0, a
 * forwarded string check for 1, or whether a Class is an interface for any other kind.
 */
package app.dispatch;

import androidx.media3.datasource.HttpDataSource;

import com.google.common.base.Predicate;
import com.google.common.reflect.ClassPath;

public final class ClassFilterPredicate implements Predicate {
  public final int kind;

  public ClassFilterPredicate(int kind) {
    this.kind = kind;
  }

  @Override
  public final boolean apply(Object obj) {
    switch (kind) {
      case 0:
        return ((ClassPath.ClassInfo) obj).isTopLevel();
      case 1:
        return HttpDataSource.a((String) obj);
      default:
        return ((Class) obj).isInterface();
    }
  }
}
