/*
 * Describes a GraphQL mutation with no variables that sends
 * changeAllPlatformNotificationsReadStatus and reads back an isSuccess flag. serializeVariables
 * writes nothing because the operation text declares no variables. adapter() builds its result
 * from the response adapter's Data, which parses the reply into the nested Data classes.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter
import graphql.a0_2
import graphql.b_2
import graphql.d_2
import graphql.o_2
import graphql.x_2

class ChangeAllPlatformNotificationsReadStatusMutation :
    x_2<ChangeAllPlatformNotificationsReadStatusMutation.Data> {
  override fun id(): String = "3298ccdba4b13c5143faafcf69b65431441a6f76b0aa5905b66e513c75f8edc4"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2) {
  }

  override fun adapter(): b_2<Data> =
      d_2.c(ChangeAllPlatformNotificationsReadStatusMutation_ResponseAdapter.Data,
          false)

  override fun name(): String = "ChangeAllPlatformNotificationsReadStatus"

  /**
   * The class holds no state, so any two instances are equal and share one hash code taken from
   * the class. equals compares runtime classes instead of using an is check, so an instance of a
   * subclass does not compare equal.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class ==
      ChangeAllPlatformNotificationsReadStatusMutation::class

  override fun hashCode(): Int =
      ChangeAllPlatformNotificationsReadStatusMutation::class.hashCode()

  data class Data(
    val changeAllPlatformNotificationsReadStatus: ChangeAllPlatformNotificationsReadStatus?
  ) : a0_2.a_2

  data class ChangeAllPlatformNotificationsReadStatus(val isSuccess: Boolean?)

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangeAllPlatformNotificationsReadStatus { changeAllPlatformNotificationsReadStatus { isSuccess } }"
  }
}
