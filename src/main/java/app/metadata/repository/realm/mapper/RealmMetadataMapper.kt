/*
 * Converts between domain Metadata and the Realm row, carrying only the onboarding-backlog flag.
 */
package app.metadata.repository.realm.mapper

import app.metadata.model.Metadata
import app.metadata.repository.realm.model.RealmMetadata
import app.transform.Transformer

object RealmMetadataMapper : Transformer<Metadata, RealmMetadata>() {
    
    public override fun transformFrom(source: Metadata): RealmMetadata =
        RealmMetadata(onboardBacklogVisualized = source.onboardBacklogVisualized)
    
    /**
     * The Boolean only selects this overload and is never read, and the id is not carried over.
     */
    public override fun transformFrom(source: RealmMetadata, disambiguate: Boolean): Metadata =
        Metadata(source.isOnboardBacklogVisualized())
}
