package app.newsfeed.recognition

import com.valbemex.client.osiris.newsfeed.dto.OsirisMember

/**
 * The boost sheet's data from the points service's record: the points a boost gives, the members
 * who can be boosted and those who cannot.
 */
fun toBoostingDetails(record: PointsRecord): BoostingDetailsUiData = BoostingDetailsUiData(
    record.getAJSONObject(BoostPoints::class.java, "pointsForBoost"),
    record.getAJSONObjectArray(BoostableMember::class.java, "boostableMembers"),
    record.getAJSONObjectArray(OsirisMember::class.java, "ineligibleMembers")
)
