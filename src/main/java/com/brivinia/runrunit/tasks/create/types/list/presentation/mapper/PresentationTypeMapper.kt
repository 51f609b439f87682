/*
 * Converts a domain Type into a PresentationType for display by copying only remoteId and name.
 */
package com.brivinia.runrunit.tasks.create.types.list.presentation.mapper

import app.transform.Transformer
import com.brivinia.runrunit.tasks.create.types.list.presentation.model.PresentationType
import com.brivinia.runrunit.tasks.create.types.share.domain.model.Type

object PresentationTypeMapper : Transformer<PresentationType, Type>() {
    override fun transformFrom(source: PresentationType): Type {
        TODO("not implemented")
    }

    /**
     * The disambiguate flag is ignored. Each call builds a new PresentationType, and fields that
     * Type has beyond remoteId and name are not copied.
     */
    override fun transformFrom(source: Type, disambiguate: Boolean): PresentationType {
        val presentationType = PresentationType()

        presentationType.remoteId = source.remoteId
        presentationType.name = source.name

        return presentationType
    }

}
