package app.metadata.data

import app.metadata.model.Metadata
import app.metadata.repository.MetadataRepository
import app.metadata.repository.source.LocalMetadataDatasource
import app.metadata.repository.source.RemoteMetadataDatasource
import l.b.b
import l.b.f

class MetadataRepositoryImpl(
    private val databaseDatasource: LocalMetadataDatasource,
    private val networkingDatasource: RemoteMetadataDatasource,
) : MetadataRepository {
    
    /**
     * The value sent remotely is whatever the local save emits.
     */
    public override fun updateMetadata(metadata: Metadata): b =
        databaseDatasource.saveMetadata(metadata).k {
            networkingDatasource.sendMetadata(it)
        }
    
    public override fun getMetadata(): f<Metadata> =
        networkingDatasource.getMetadata().v(
            databaseDatasource.getMetadata().i {
                // Each locally read Metadata is handed back to saveMetadata.
                databaseDatasource.saveMetadata(it)
            }
        )
}
