/*
 * Converts the JSON response of the active program theme query to and from
 * GetActiveProgramThemeQuery models through three nested adapters: Data holds an optional
 * activeProgramTheme, which holds a logo URL, a primary color and a list of generated color
 * tokens. In each adapter, fromJson loops over the fields the reader selects from its
 * RESPONSE_NAMES, hands nested objects to the sibling adapter and builds the model at the end.
 * toJson writes the same fields back in list order. No !! check appears here, so a missing field
 * becomes null instead of an error.
 */
package com.valbemex.client.graphql.adapter

import json.JsonStreamReader
import json.JsonStreamWriter
import com.valbemex.client.graphql.GetActiveProgramThemeQuery
import graphql.ApolloHttpElement
import graphql.AwardCustomField
import graphql.JsonAdapter

object GetActiveProgramThemeQuery_ResponseAdapter {
  /**
   * Adapter for the top-level object; a null or missing activeProgramTheme yields Data with
   * activeProgramTheme = null.
   */
  object Data : JsonAdapter<GetActiveProgramThemeQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
"activeProgramTheme")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GetActiveProgramThemeQuery.Data {

      var _activeProgramTheme : GetActiveProgramThemeQuery.ActiveProgramTheme? = null
      
      // The loop ends once selectName returns an index other than 0; a repeated field is read
      // again and its last value is kept.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _activeProgramTheme = AwardCustomField.optional(AwardCustomField.obj(GetActiveProgramThemeQuery_ResponseAdapter.ActiveProgramTheme, false)).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return GetActiveProgramThemeQuery.Data(
activeProgramTheme = _activeProgramTheme)
    }

    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GetActiveProgramThemeQuery.Data) {
            writer.writeName("activeProgramTheme")
            AwardCustomField.optional(AwardCustomField.obj(GetActiveProgramThemeQuery_ResponseAdapter.ActiveProgramTheme, false)).toJson(writer, customScalarAdapters, value.activeProgramTheme)
        }
  }

  /**
   * Adapter for the theme itself; its three fields are read independently, and any of them may be
   * left null.
   */
  object ActiveProgramTheme : JsonAdapter<GetActiveProgramThemeQuery.ActiveProgramTheme> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "programLogoUrl",
"primaryColor",
"generatedColorTokens")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GetActiveProgramThemeQuery.ActiveProgramTheme {

      var _programLogoUrl : String? = null
      var _primaryColor : String? = null
      // The type allows both a null list and null entries inside it, which is why the reader below
      // wraps optional around both the list and each element.
      var _generatedColorTokens : List<GetActiveProgramThemeQuery.GeneratedColorToken?>? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _programLogoUrl = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          1 -> {
                _primaryColor = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          2 -> {
                // The nesting follows the type List<GeneratedColorToken?>?: the outer optional
                // covers the list, list covers the array, the inner optional covers each entry and
                // obj covers the token object.
                _generatedColorTokens = AwardCustomField.optional(AwardCustomField.list(AwardCustomField.optional(AwardCustomField.obj(GetActiveProgramThemeQuery_ResponseAdapter.GeneratedColorToken, false)))).fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return GetActiveProgramThemeQuery.ActiveProgramTheme(
programLogoUrl = _programLogoUrl, 
primaryColor = _primaryColor, 
generatedColorTokens = _generatedColorTokens)
    }

    /**
     * Writes every field name even when its value is null, nesting the wrappers the same way as
     * fromJson.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GetActiveProgramThemeQuery.ActiveProgramTheme) {
            writer.writeName("programLogoUrl")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.programLogoUrl)
            writer.writeName("primaryColor")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryColor)
            writer.writeName("generatedColorTokens")
            AwardCustomField.optional(AwardCustomField.list(AwardCustomField.optional(AwardCustomField.obj(GetActiveProgramThemeQuery_ResponseAdapter.GeneratedColorToken, false)))).toJson(writer, customScalarAdapters, value.generatedColorTokens)
        }
  }

  /**
   * Adapter for one token and color pair; both strings are nullable, so a token object carrying
   * neither field still yields a GeneratedColorToken, with both set to null.
   */
  object GeneratedColorToken : JsonAdapter<GetActiveProgramThemeQuery.GeneratedColorToken> {
    private val RESPONSE_NAMES: List<String> = listOf(
        "token",
"color")
    override fun fromJson(reader: JsonStreamReader, customScalarAdapters: ApolloHttpElement): GetActiveProgramThemeQuery.GeneratedColorToken {

      var _token : String? = null
      var _color : String? = null
      
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
                _token = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          1 -> {
                _color = AwardCustomField.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                
          }
          else -> break@loop
        }
      }
      return GetActiveProgramThemeQuery.GeneratedColorToken(
token = _token, 
color = _color)
    }

    /**
     * Writes token, then color, the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement, value: GetActiveProgramThemeQuery.GeneratedColorToken) {
            writer.writeName("token")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.token)
            writer.writeName("color")
            AwardCustomField.nullableStringAdapter.toJson(writer, customScalarAdapters, value.color)
        }
  }
}
