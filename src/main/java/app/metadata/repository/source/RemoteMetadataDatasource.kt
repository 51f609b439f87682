package app.metadata.repository.source

import app.metadata.model.Metadata
import l.b.b
import l.b.f

interface RemoteMetadataDatasource {
    
    /**
     * The repository passes here whatever the local save emitted.
     */
    fun sendMetadata(metadata: Metadata): b
    
    fun getMetadata(): f<Metadata>
}
