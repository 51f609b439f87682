package app.metadata.repository.source

import app.metadata.model.Metadata
import l.b.f

interface LocalMetadataDatasource {
    
    /**
     * The Realm implementation returns the argument, not the stored row.
     */
    fun saveMetadata(metadata: Metadata): f<Metadata>
    
    /**
     * The Realm implementation answers f.g(ConsultThrowable()) when nothing is stored.
     */
    fun getMetadata(): f<Metadata>
}
