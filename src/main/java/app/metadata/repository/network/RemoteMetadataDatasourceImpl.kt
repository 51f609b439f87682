/*
 * Serves metadata from MetadataService. Outgoing Metadata goes through MetadataMapper before it is
 * sent, and each JSON body the service emits is mapped back to Metadata by a singleton mapper.
 */
package app.metadata.repository.network

import app.metadata.json.JsonMetadataBody
import app.metadata.mapper.MetadataMapper
import app.metadata.model.Metadata
import app.metadata.repository.source.RemoteMetadataDatasource
import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Flowable

class RemoteMetadataDatasourceImpl(
    private val metadataService: MetadataService,
) : RemoteMetadataDatasource {
    
    public override fun sendMetadata(metadata: Metadata): Completable =
        metadataService.sendMetada(MetadataMapper.transformFrom(metadata))
    
    /**
     * Each emitted JsonMetadataBody becomes one Metadata, and errors from the service reach the
     * caller unchanged.
     */
    public override fun getMetadata(): Flowable<Metadata> = metadataService.getMetadata().map(RemoteToMetadataMapper)
    
    private object RemoteToMetadataMapper : Function<JsonMetadataBody, Metadata> {
        
        public override fun apply(body: JsonMetadataBody): Metadata =
            MetadataMapper.transformFrom(body, true)
    }
}
