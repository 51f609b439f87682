/*
 * Realm model for the stored metadata row: a primary-key id and the onboarding-backlog flag in
 * private backing fields. The constructor and the public getters read and write them only through
 * the realmGet$/realmSet$ accessors.
 */
package app.metadata.repository.realm.model

import kotlin.jvm.JvmField
import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.app_metadata_repository_realm_model_RealmMetadataRealmProxyInterface

open class RealmMetadata(
    id: Long = 0L,
    onboardBacklogVisualized: Boolean = true,
) : RealmObject(), app_metadata_repository_realm_model_RealmMetadataRealmProxyInterface {
    /**
     * Realm treats this field as the primary key, and copyToRealmOrUpdate matches on it to replace
     * the row.
     */
    @field:PrimaryKey
    private var storedId: Long = 0L

    private var storedOnboardBacklogVisualized: Boolean = false

    var id: Long
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    /**
     * Runs after the backing-field initializers, so the constructor arguments win: RealmMetadata()
     * ends with id 0 and flag true, not false.
     */
    init {
        // realm$injectObjectContext() runs before any field is set, and only for RealmObjectProxy instances.
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
        `realmSet$id`(id)
        `realmSet$onboardBacklogVisualized`(onboardBacklogVisualized)
    }
    
    fun isOnboardBacklogVisualized(): Boolean = `realmGet$onboardBacklogVisualized`()
    
    // Realm proxy accessor for onboardBacklogVisualized
    public override fun `realmGet$onboardBacklogVisualized`(): Boolean = storedOnboardBacklogVisualized
    
    public override fun `realmSet$onboardBacklogVisualized`(value: Boolean) {
        storedOnboardBacklogVisualized = value
    }
    
    public override fun `realmGet$id`(): Long = storedId
    
    public override fun `realmSet$id`(value: Long) {
        storedId = value
    }
    
    /**
     * ID_FIELD and ONBOARD_FIELD hold the public property names, not the storedId and
     * storedOnboardBacklogVisualized backing names.
     */
    companion object {
        @JvmField
        val CLASS_NAME: String = "RealmMetadata"
        
        @JvmField
        val ID_FIELD: String = "id"
        
        @JvmField
        val ONBOARD_FIELD: String = "onboardBacklogVisualized"
    }
}
