/*
 * Declares the network side of metadata: sending a Metadata and fetching one.
 */
package app.metadata.repository.source

import app.metadata.model.Metadata
import io.reactivex.Completable
import io.reactivex.Flowable

interface RemoteMetadataDatasource {
    
    fun sendMetadata(metadata: Metadata): Completable
    
    fun getMetadata(): Flowable<Metadata>
}
