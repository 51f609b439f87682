package app.metadata.repository.realm.model

import kotlin.jvm.JvmField
import io.realm.internal.RealmObjectProxy
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import l.c.y3

open class RealmMetadata(
    id: Long = 0L,
    onboardBacklogVisualized: Boolean = true,
) : RealmObject(), y3 {
    @field:PrimaryKey
    private var storedId: Long = 0L

    /**
     * Starts false, but init always overwrites it with the constructor argument, default true.
     */
    private var storedOnboardBacklogVisualized: Boolean = false

    var id: Long
        get() = `realmGet$id`()
        set(value) {
            `realmSet$id`(value)
        }

    init {
        // d() runs before any field is set, and only for m_2 instances.
        if (this is RealmObjectProxy) {
            d()
        }
        // These writes go through open members, so a subclass override sees them.
        `realmSet$id`(id)
        e(onboardBacklogVisualized)
    }
    
    fun isOnboardBacklogVisualized(): Boolean = c()
    
    // Realm proxy accessor for onboardBacklogVisualized
    public override fun c(): Boolean = storedOnboardBacklogVisualized
    
    public override fun e(value: Boolean) {
        storedOnboardBacklogVisualized = value
    }
    
    public override fun `realmGet$id`(): Long = storedId
    
    public override fun `realmSet$id`(value: Long) {
        storedId = value
    }
    
    companion object {
        @JvmField
        val CLASS_NAME: String = "RealmMetadata"
        
        @JvmField
        val ID_FIELD: String = "id"
        
        @JvmField
        val ONBOARD_FIELD: String = "onboardBacklogVisualized"
    }
}
