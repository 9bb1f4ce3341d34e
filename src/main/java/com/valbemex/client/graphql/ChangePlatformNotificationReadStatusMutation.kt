/*
 * Describes a GraphQL mutation that sends one optional ChangePlatformNotificationReadStatusInput
 * and reads back an isSuccess flag. The instance carries the input wrapped in Optional, and
 * serializeVariables passes the whole object to the variables adapter. adapter() builds its result
 * from the response adapter's Data, so the reply lands in the nested Data and
 * ChangePlatformNotificationReadStatus classes. Because it is a data class, two mutations with
 * equal input compare equal.
 */
package com.valbemex.client.graphql

import json.g_2
import com.valbemex.client.graphql.adapter.ChangePlatformNotificationReadStatusMutation_ResponseAdapter
import com.valbemex.client.graphql.adapter.ChangePlatformNotificationReadStatusMutation_VariablesAdapter
import com.valbemex.client.graphql.type.ChangePlatformNotificationReadStatusInput
import graphql.a0_2
import graphql.b_2
import com.apollographql.apollo3.api.Optional as c0_2
import graphql.d_2
import graphql.o_2
import graphql.x_2

/**
 * input defaults to c0_2.Absent when not given; the document declares $input without !, so the
 * operation itself treats input as optional.
 */
data class ChangePlatformNotificationReadStatusMutation(
  val input: c0_2<ChangePlatformNotificationReadStatusInput?> = c0_2.Absent,
) : x_2<ChangePlatformNotificationReadStatusMutation.Data> {
  override fun id(): String = "010d101ae3e2ebec3582aa4fab8fe5d2665a5987d991627d3a3dd443c3123d3c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: g_2,
      customScalarAdapters: o_2): Unit =
      ChangePlatformNotificationReadStatusMutation_VariablesAdapter.toJson(writer,
          customScalarAdapters, this)

  override fun adapter(): b_2<Data> =
      d_2.c(ChangePlatformNotificationReadStatusMutation_ResponseAdapter.Data, false)

  override fun name(): String = "ChangePlatformNotificationReadStatus"

  data class Data(
    val changePlatformNotificationReadStatus: ChangePlatformNotificationReadStatus?
  ) : a0_2.a_2

  /**
   * isSuccess is nullable, so a reply without the flag yields null. Callers must treat that case
   * apart from false.
   */
  data class ChangePlatformNotificationReadStatus(val isSuccess: Boolean?)

  companion object {
    /**
     * The backslash before $input keeps it as literal GraphQL variable syntax rather than Kotlin
     * string interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation ChangePlatformNotificationReadStatus(\$input: ChangePlatformNotificationReadStatusInput) { changePlatformNotificationReadStatus(input: \$input) { isSuccess } }"
  }
}
