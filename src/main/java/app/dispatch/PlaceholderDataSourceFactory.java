/*
 * DataSource.Factory with no state of its own, whose createDataSource returns whatever the static
 * PlaceholderDataSource.b method gives.
 */
package app.dispatch;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.PlaceholderDataSource;

public final class PlaceholderDataSourceFactory implements DataSource.Factory {
   @Override
   public final DataSource createDataSource() {
      return PlaceholderDataSource.b();
   }
}
