/*
 * Combines a local and a remote metadata source: updates are saved locally before being sent, and
 * reads prefer the network and fall back to the stored copy.
 */
package app.metadata.data

import app.metadata.model.Metadata
import app.metadata.repository.MetadataRepository
import app.metadata.repository.source.LocalMetadataDatasource
import app.metadata.repository.source.RemoteMetadataDatasource
import io.reactivex.Completable
import io.reactivex.Flowable

class MetadataRepositoryImpl(
    private val databaseDatasource: LocalMetadataDatasource,
    private val networkingDatasource: RemoteMetadataDatasource,
) : MetadataRepository {
    
    public override fun updateMetadata(metadata: Metadata): Completable =
        databaseDatasource.saveMetadata(metadata).flatMapCompletable {
            // Runs for each item the save emits, so a failed save sends nothing.
            networkingDatasource.sendMetadata(it)
        }
    
    public override fun getMetadata(): Flowable<Metadata> =
        networkingDatasource.getMetadata().onErrorResumeNext(
            databaseDatasource.getMetadata().flatMap {
                // Saves the stored copy again and emits what that save returns.
                databaseDatasource.saveMetadata(it)
            }
        )
}
