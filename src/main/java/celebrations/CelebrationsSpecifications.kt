@file:JvmName("CelebrationsSpecifications")

package celebrations

/**
 * The specification of one page of celebrations: the celebration type, the visibility filter the
 * search names ("All", a team or hierarchy), the page (counted from 1) and its size.
 */
fun CelebrationsSpecification(celebrationType: String, offset: Int, limit: Int, searchQuery: String): CelebrationsSpecification =
    CelebrationsSpecification.of(celebrationType, searchQuery, offset, limit)

/** The celebrations of one type and visibility, first page of the default size (as getAnniversaryDates asks). */
fun CelebrationsSpecification(celebrationType: String, celebrationVisibility: String): CelebrationsSpecification =
    CelebrationsSpecification.of(celebrationType, celebrationVisibility, 1, 50)
