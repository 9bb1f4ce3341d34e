/*
 * Converts QualifyResponse to and from JSON with Moshi, mapping the snake_case keys to the Kotlin
 * properties. Four delegate adapters, each fetched from the Moshi instance once at construction,
 * handle the field values. A prebuilt options table lets fromJson match key names by index.
 * fromJson accepts fields in any order, skips unknown keys, and throws when a required field is
 * null or absent. toJson always writes all four keys in a fixed order.
 */
package com.seldevel.data.remote.response

import com.seldevel.data.remote.response.experience.LossyExperienceResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class QualifyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<QualifyResponse>() {
    /**
     * The order here sets the indices that selectName returns: 0 experiences, 1 experiments, 2
     * performed_qualification, 3 qualification_reason. Reordering this list without changing the
     * when branches would send values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "experiences",
            "experiments",
            "performed_qualification",
            "qualification_reason",
        )

    private val listOfLossyExperienceResponseAdapter: JsonAdapter<List<LossyExperienceResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LossyExperienceResponse::class.java),
            emptySet(),
            "experiences",
        )

    /**
     * The type is nullable, so a JSON null for experiments decodes to a null list instead of
     * failing.
     */
    private val nullableListOfExperimentResponseAdapter: JsonAdapter<List<ExperimentResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ExperimentResponse::class.java),
            emptySet(),
            "experiments",
        )

    /**
     * The target type is a non-null Boolean, but a JSON null can still come back as null, and
     * fromJson turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "performedQualification")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "qualificationReason")

    /**
     * The capacity of 37 is the exact length of the resulting text: 21 characters of prefix, 15 of
     * class name and 1 closing parenthesis.
     */
    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("QualifyResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): QualifyResponse {
        reader.beginObject()

        // Every local starts as null, so after the loop a key that never appeared can be told
        // apart from one that was read.
        var experiences: List<LossyExperienceResponse>? = null
        var experiments: List<ExperimentResponse>? = null
        var performedQualification: Boolean? = null
        var qualificationReason: String? = null

        // If a key appears twice, the later value overwrites the earlier one, because each branch
        // simply reassigns its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    experiences = listOfLossyExperienceResponseAdapter.fromJson(reader)
                    // experiences is required and non-null, so an explicit "experiences": null
                    // fails here with both the property name and the JSON key.
                    if (experiences == null) {
                        throw Util.unexpectedNull("experiences", "experiences", reader)
                    }
                }

                1 -> {
                    experiments = nullableListOfExperimentResponseAdapter.fromJson(reader)
                }

                2 -> {
                    performedQualification = booleanAdapter.fromJson(reader)
                    // An explicit null for performed_qualification fails here, before the
                    // missing-key check below, so the two cases report different errors.
                    if (performedQualification == null) {
                        throw Util.unexpectedNull("performedQualification", "performed_qualification", reader)
                    }
                }

                3 -> {
                    qualificationReason = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, including any nested arrays or objects,
                    // so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required local that is still null here means the key never appeared, and
        // missingProperty is thrown. For example, {"experiences": []} with no
        // performed_qualification fails at this point. The optional fields simply stay null.
        return QualifyResponse(
            experiences = experiences ?: throw Util.missingProperty("experiences", "experiences", reader),
            experiments = experiments,
            performedQualification =
                performedQualification
                    ?: throw Util.missingProperty("performedQualification", "performed_qualification", reader),
            qualificationReason = qualificationReason,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: QualifyResponse?,
    ) {
        // This adapter rejects a null value itself; callers that must write null have to wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including the nullable ones. Whether a null experiments or
        // qualification_reason appears in the output depends on the writer's serializeNulls
        // setting.
        writer.beginObject()
        writer.name("experiences")
        listOfLossyExperienceResponseAdapter.toJson(writer, value.experiences)
        writer.name("experiments")
        nullableListOfExperimentResponseAdapter.toJson(writer, value.experiments)
        writer.name("performed_qualification")
        booleanAdapter.toJson(writer, value.performedQualification)
        writer.name("qualification_reason")
        nullableStringAdapter.toJson(writer, value.qualificationReason)
        writer.endObject()
    }
}
