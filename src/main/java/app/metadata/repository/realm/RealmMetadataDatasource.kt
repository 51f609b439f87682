/*
 * Keeps a single Metadata row in Realm's default instance. Each method opens the instance, works
 * inside one transaction, then commits and closes it before returning. The returned Flowable
 * therefore holds only plain values and does no database work when subscribed.
 */
package app.metadata.repository.realm

import app.metadata.model.Metadata
import app.metadata.repository.realm.mapper.RealmMetadataMapper
import app.metadata.repository.realm.model.RealmMetadata
import app.metadata.repository.source.LocalMetadataDatasource
import com.brivinia.runrunit.core.data.error.ConsultThrowable
import io.reactivex.Flowable
import io.realm.Realm

class RealmMetadataDatasource : LocalMetadataDatasource {
    
    public override fun saveMetadata(metadata: Metadata): Flowable<Metadata> {
        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        val newMetadata: RealmMetadata = RealmMetadataMapper.transformFrom(metadata)
        // On an empty table findFirst returns null, and the new row keeps the mapper's id of 0.
        val oldMetadata: RealmMetadata? = realm.where(RealmMetadata::class.java).findFirst()
        
        // Reuse the stored id so the single metadata entry is replaced
        if (oldMetadata != null) {
            newMetadata.id = oldMetadata.id
        }
        
        // copyToRealmOrUpdate overwrites the row with the same primary key, so reusing the id
        // keeps the table at one entry.
        realm.copyToRealmOrUpdate(newMetadata)
        
        realm.commitTransaction()
        
        if (!realm.isClosed()) {
            realm.close()
        }
        
        // Echoes the input instead of reading the stored row back.
        return Flowable.just(metadata)
    }
    
    public override fun getMetadata(): Flowable<Metadata> {
        val realm: Realm = Realm.getDefaultInstance()
        realm.beginTransaction()

        // copyFromRealm below detaches the row, so its values stay readable after realm.close().
        val query = realm.where(RealmMetadata::class.java).findAll()
        // Only proceeds with at least one row; !! throws if first() still returns null.
        val metadata: RealmMetadata? = query.takeIf { it.size >= 1 }?.let { realm.copyFromRealm(it.first()!!) }
        
        realm.commitTransaction()
        
        if (!realm.isClosed()) {
            realm.close()
        }
        
        // An empty table gives Flowable.error(ConsultThrowable()) instead of a default Metadata.
        return metadata?.let { Flowable.just(RealmMetadataMapper.transformFrom(it)) } ?: Flowable.error(ConsultThrowable())
    }
}
