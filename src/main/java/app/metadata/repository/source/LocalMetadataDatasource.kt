package app.metadata.repository.source

import app.metadata.model.Metadata
import io.reactivex.Flowable

interface LocalMetadataDatasource {
    
    /**
     * The Realm implementation returns the argument, not the stored row.
     */
    fun saveMetadata(metadata: Metadata): Flowable<Metadata>
    
    /**
     * The Realm implementation answers Flowable.error(ConsultThrowable()) when nothing is stored.
     */
    fun getMetadata(): Flowable<Metadata>
}
