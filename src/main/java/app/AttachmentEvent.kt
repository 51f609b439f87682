/*
 * Holds a user, an enterprise and a plan restriction together as one immutable value with
 * generated equality.
 */
package app

import com.brivinia.runrunit.model.Enterprise
import com.brivinia.runrunit.model.User
import com.brivinia.runrunit.model.helper.PlanRestriction

data class AttachmentEvent(val user: User, val enterprise: Enterprise, val planRestriction: PlanRestriction)
