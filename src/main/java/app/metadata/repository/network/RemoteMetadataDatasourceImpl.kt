package app.metadata.repository.network

import app.metadata.json.JsonMetadataBody
import app.metadata.mapper.MetadataMapper
import app.metadata.model.Metadata
import app.metadata.repository.source.RemoteMetadataDatasource
import com.brivinia.runrunit.users.metadata.data.repository.datasource.networking.service.MetadataService
import l.b.b
import l.b.c0.n_2
import l.b.f

class RemoteMetadataDatasourceImpl(
    private val metadataService: MetadataService,
) : RemoteMetadataDatasource {
    
    /**
     * Converts to the service's body type with MetadataMapper before sending.
     */
    public override fun sendMetadata(metadata: Metadata): b =
        metadataService.sendMetada(MetadataMapper.transformFrom(metadata))
    
    public override fun getMetadata(): f<Metadata> = metadataService.getMetadata().n(RemoteToMetadataMapper)
    
    /**
     * One stateless object serves every getMetadata call.
     */
    private object RemoteToMetadataMapper : n_2<JsonMetadataBody, Metadata> {
        
        public override fun apply(body: JsonMetadataBody): Metadata =
            MetadataMapper.transformFrom(body, true)
    }
}
