/*
 * Repository contract: a Flowable stream of Metadata and a Completable that saves one.
 */
package app.metadata.repository

import app.metadata.model.Metadata
import io.reactivex.Completable
import io.reactivex.Flowable

interface MetadataRepository {

  fun getMetadata(): Flowable<Metadata>

  fun updateMetadata(metadata: Metadata): Completable

}
