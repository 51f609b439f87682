/*
 * Supplies the LocalMetadataDatasource from MetadataModule.provideDatabaseDatasource(); Dagger's
 * checkNotNullFromProvides throws NullPointerException if the module returns null.
 */
package app.metadata.di;

import app.metadata.repository.source.LocalMetadataDatasource;

public final class ProvideAccountFactory {
  public static LocalMetadataDatasource provide(MetadataModule instance) {
    LocalMetadataDatasource localDatasource = instance.provideDatabaseDatasource();
    dagger.internal.Preconditions.checkNotNullFromProvides(localDatasource);
    return localDatasource;
  }
}
