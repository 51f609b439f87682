/*
 * Lifecycle and outcome values that describe a job's state.
 */
package com.brivinia.runrunit.model.helper

enum class JobState {
  ADD,
  RUNNING,
  CANCELED,
  THROWABLE,
  DELETED,
  NOTCHANGED,
  SUCCESS,
  ERROR
}
