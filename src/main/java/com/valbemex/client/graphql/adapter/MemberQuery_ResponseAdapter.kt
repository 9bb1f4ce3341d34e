/*
 * Converts between JSON and the MemberQuery result types, with one nested adapter object for each
 * type in the tree. Reading starts at Data, which passes the "member" value to Member, and Member
 * passes three nested values to PrimaryHierarchyGroup, ReportsTo and UserExtraDetails; writing
 * walks the same tree downward. Each fromJson starts every field at null, fills the field whose
 * position in RESPONSE_NAMES equals the value reader.K0 returns, and leaves its loop on any other
 * value, so keys that never appear stay null. Each toJson has no branches and writes every name in
 * a fixed order, whatever its value.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.MemberQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Holds no state of its own; each nested object adapts one MemberQuery type and refers to its
 * siblings by name.
 */
object MemberQuery_ResponseAdapter {
  object Data : b_2<MemberQuery.Data> {
    /**
     * Position 0 in this list is the branch that fills member in fromJson, so the list and the
     * branch numbers must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("member")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MemberQuery.Data {
      // Stays null unless reader.K0 yields 0, and Data is then built with member = null.
      var member: MemberQuery.Member? = null
      // Only a K0 result of 0 keeps the loop going; if that result comes twice, the later value
      // overwrites the earlier one.
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // The Member adapter is wrapped by d_2.c with false and then by d_2.b, and toJson uses
          // the same stack, so reading and writing stay matched.
          0 -> member = d_2.b(d_2.c(Member, false)).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.Data(
        member = member
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MemberQuery.Data
    ) {
      // The name is written before the value, and the value is written even when member is null.
      writer.X0("member")
      d_2.b(d_2.c(Member, false)).toJson(writer, customScalarAdapters,
          value.member)
    }
  }

  object Member : b_2<MemberQuery.Member> {
    /**
     * Positions here are the branch numbers in fromJson: "jobTitle" sits at index 10, so a K0
     * result of 10 assigns jobTitle. Adding, removing or reordering a name means renumbering those
     * branches to match.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "firstName",
      "lastName",
      "fullName",
      "preferredFirstName",
      "mediumProfileImageURL",
      "largeProfileImageURL",
      "profileCoverImage",
      "isPersonalizedProfileImage",
      "regionCode",
      "jobTitle",
      "emailAddress",
      "primaryHierarchyGroup",
      "reportsTo",
      "userExtraDetails",
      "beingFollowed",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MemberQuery.Member {
      // Each local keeps null unless its branch runs, so the returned Member can hold any mix of
      // filled and null fields.
      var id: String? = null
      var firstName: String? = null
      var lastName: String? = null
      var fullName: String? = null
      var preferredFirstName: String? = null
      var mediumProfileImageURL: String? = null
      var largeProfileImageURL: String? = null
      var profileCoverImage: String? = null
      var isPersonalizedProfileImage: Boolean? = null
      var regionCode: String? = null
      var jobTitle: String? = null
      var emailAddress: String? = null
      var primaryHierarchyGroup: MemberQuery.PrimaryHierarchyGroup? = null
      var reportsTo: MemberQuery.ReportsTo? = null
      var userExtraDetails: MemberQuery.UserExtraDetails? = null
      var beingFollowed: Boolean? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          // Text fields go through d_2.e and the two Boolean fields, 8 and 15, through d_2.h,
          // matching the String? and Boolean? locals they fill.
          0 -> id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> firstName = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> lastName = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> fullName = d_2.e.fromJson(reader, customScalarAdapters)
          4 -> preferredFirstName = d_2.e.fromJson(reader, customScalarAdapters)
          5 -> mediumProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          6 -> largeProfileImageURL = d_2.e.fromJson(reader, customScalarAdapters)
          7 -> profileCoverImage = d_2.e.fromJson(reader, customScalarAdapters)
          8 -> isPersonalizedProfileImage = d_2.h.fromJson(reader,
              customScalarAdapters)
          9 -> regionCode = d_2.e.fromJson(reader, customScalarAdapters)
          10 -> jobTitle = d_2.e.fromJson(reader, customScalarAdapters)
          11 -> emailAddress = d_2.e.fromJson(reader, customScalarAdapters)
          // The three nested objects reuse the d_2.b(d_2.c(..., false)) stack from Data.member,
          // pointing at the sibling adapters below.
          12 -> primaryHierarchyGroup =
              d_2.b(d_2.c(PrimaryHierarchyGroup, false)).fromJson(reader,
              customScalarAdapters)
          13 -> reportsTo = d_2.b(d_2.c(ReportsTo,
              false)).fromJson(reader, customScalarAdapters)
          14 -> userExtraDetails =
              d_2.b(d_2.c(UserExtraDetails,
              false)).fromJson(reader, customScalarAdapters)
          15 -> beingFollowed = d_2.h.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.Member(
        id = id,
        firstName = firstName,
        lastName = lastName,
        fullName = fullName,
        preferredFirstName = preferredFirstName,
        mediumProfileImageURL = mediumProfileImageURL,
        largeProfileImageURL = largeProfileImageURL,
        profileCoverImage = profileCoverImage,
        isPersonalizedProfileImage = isPersonalizedProfileImage,
        regionCode = regionCode,
        jobTitle = jobTitle,
        emailAddress = emailAddress,
        primaryHierarchyGroup = primaryHierarchyGroup,
        reportsTo = reportsTo,
        userExtraDetails = userExtraDetails,
        beingFollowed = beingFollowed
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MemberQuery.Member
    ) {
      // Fields are written in RESPONSE_NAMES order, each through the same wrapper fromJson uses
      // for that field, so output read back lands in the same fields.
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("firstName")
      d_2.e.toJson(writer, customScalarAdapters, value.firstName)
      writer.X0("lastName")
      d_2.e.toJson(writer, customScalarAdapters, value.lastName)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
      writer.X0("preferredFirstName")
      d_2.e.toJson(writer, customScalarAdapters, value.preferredFirstName)
      writer.X0("mediumProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumProfileImageURL)
      writer.X0("largeProfileImageURL")
      d_2.e.toJson(writer, customScalarAdapters, value.largeProfileImageURL)
      writer.X0("profileCoverImage")
      d_2.e.toJson(writer, customScalarAdapters, value.profileCoverImage)
      writer.X0("isPersonalizedProfileImage")
      d_2.h.toJson(writer, customScalarAdapters,
          value.isPersonalizedProfileImage)
      writer.X0("regionCode")
      d_2.e.toJson(writer, customScalarAdapters, value.regionCode)
      writer.X0("jobTitle")
      d_2.e.toJson(writer, customScalarAdapters, value.jobTitle)
      writer.X0("emailAddress")
      d_2.e.toJson(writer, customScalarAdapters, value.emailAddress)
      writer.X0("primaryHierarchyGroup")
      d_2.b(d_2.c(PrimaryHierarchyGroup, false)).toJson(writer,
          customScalarAdapters, value.primaryHierarchyGroup)
      writer.X0("reportsTo")
      d_2.b(d_2.c(ReportsTo, false)).toJson(writer,
          customScalarAdapters, value.reportsTo)
      writer.X0("userExtraDetails")
      d_2.b(d_2.c(UserExtraDetails, false)).toJson(writer,
          customScalarAdapters, value.userExtraDetails)
      writer.X0("beingFollowed")
      d_2.h.toJson(writer, customScalarAdapters, value.beingFollowed)
    }
  }

  /**
   * Adapts the single groupName field nested under Member.primaryHierarchyGroup.
   */
  object PrimaryHierarchyGroup : b_2<MemberQuery.PrimaryHierarchyGroup> {
    private val RESPONSE_NAMES: List<String> = listOf("groupName")

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MemberQuery.PrimaryHierarchyGroup {
      var groupName: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> groupName = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.PrimaryHierarchyGroup(
        groupName = groupName
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MemberQuery.PrimaryHierarchyGroup
    ) {
      writer.X0("groupName")
      d_2.e.toJson(writer, customScalarAdapters, value.groupName)
    }
  }

  /**
   * Reads only two fields: index 0 fills id and index 1 fills fullName.
   */
  object ReportsTo : b_2<MemberQuery.ReportsTo> {
    private val RESPONSE_NAMES: List<String> = listOf("id",
        "fullName",)

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MemberQuery.ReportsTo {
      var id: String? = null
      var fullName: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> id = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> fullName = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.ReportsTo(
        id = id,
        fullName = fullName
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MemberQuery.ReportsTo
    ) {
      writer.X0("id")
      d_2.e.toJson(writer, customScalarAdapters, value.id)
      writer.X0("fullName")
      d_2.e.toJson(writer, customScalarAdapters, value.fullName)
    }
  }

  /**
   * Adapts six text fields, all read and written through d_2.e.
   */
  object UserExtraDetails : b_2<MemberQuery.UserExtraDetails> {
    /**
     * Index order sets the branch numbers 0 to 5 below; for example, "phone" at index 4 is filled
     * by branch 4.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "aboutMe",
      "personalPronoun",
      "backgroundImage",
      "mobilePhone",
      "phone",
      "phoneExt",
    )

    override fun fromJson(reader: f_2, customScalarAdapters: o_2):
        MemberQuery.UserExtraDetails {
      var aboutMe: String? = null
      var personalPronoun: String? = null
      var backgroundImage: String? = null
      var mobilePhone: String? = null
      var phone: String? = null
      var phoneExt: String? = null
      while (true) {
        when (reader.K0(RESPONSE_NAMES)) {
          0 -> aboutMe = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> personalPronoun = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> backgroundImage = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> mobilePhone = d_2.e.fromJson(reader, customScalarAdapters)
          4 -> phone = d_2.e.fromJson(reader, customScalarAdapters)
          5 -> phoneExt = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MemberQuery.UserExtraDetails(
        aboutMe = aboutMe,
        personalPronoun = personalPronoun,
        backgroundImage = backgroundImage,
        mobilePhone = mobilePhone,
        phone = phone,
        phoneExt = phoneExt
      )
    }

    override fun toJson(
      writer: g_2,
      customScalarAdapters: o_2,
      `value`: MemberQuery.UserExtraDetails
    ) {
      // Writes the six names in the same order as RESPONSE_NAMES, each followed by its value.
      writer.X0("aboutMe")
      d_2.e.toJson(writer, customScalarAdapters, value.aboutMe)
      writer.X0("personalPronoun")
      d_2.e.toJson(writer, customScalarAdapters, value.personalPronoun)
      writer.X0("backgroundImage")
      d_2.e.toJson(writer, customScalarAdapters, value.backgroundImage)
      writer.X0("mobilePhone")
      d_2.e.toJson(writer, customScalarAdapters, value.mobilePhone)
      writer.X0("phone")
      d_2.e.toJson(writer, customScalarAdapters, value.phone)
      writer.X0("phoneExt")
      d_2.e.toJson(writer, customScalarAdapters, value.phoneExt)
    }
  }
}
