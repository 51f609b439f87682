package app.metadata.repository.realm

import app.metadata.model.Metadata
import app.metadata.repository.realm.mapper.RealmMetadataMapper
import app.metadata.repository.realm.model.RealmMetadata
import app.metadata.repository.source.LocalMetadataDatasource
import com.brivinia.runrunit.core.data.error.ConsultThrowable
import l.b.f
import app.realm.proxy.z

class RealmMetadataDatasource : LocalMetadataDatasource {
    
    public override fun saveMetadata(metadata: Metadata): f<Metadata> {
        val realm: z = z.K0()
        realm.b()

        // The mapper leaves id at 0; the stored row's id replaces it below.
        val newMetadata: RealmMetadata = RealmMetadataMapper.transformFrom(metadata)
        val oldMetadata: RealmMetadata? = realm.T0(RealmMetadata::class.java).w()
        
        // Reuse the stored id so the single metadata entry is replaced
        if (oldMetadata != null) {
            newMetadata.id = oldMetadata.id
        }
        
        realm.y0(newMetadata)
        
        realm.s()
        
        if (!realm.isClosed()) {
            realm.close()
        }
        
        // Emits the caller's metadata, not newMetadata with its reused id.
        return f.m(metadata)
    }
    
    public override fun getMetadata(): f<Metadata> {
        val realm: z = z.K0()
        realm.b()

        val query = realm.T0(RealmMetadata::class.java).u()
        // Only proceeds with at least one row; !! throws if d() still returns null.
        val metadata: RealmMetadata? = query.takeIf { it.size >= 1 }?.let { realm.u0(it.d()!!) }
        
        realm.s()
        
        if (!realm.isClosed()) {
            realm.close()
        }
        
        // An empty table gives f.g(ConsultThrowable()) instead of a default Metadata.
        return metadata?.let { f.m(RealmMetadataMapper.transformFrom(it)) } ?: f.g(ConsultThrowable())
    }
}
