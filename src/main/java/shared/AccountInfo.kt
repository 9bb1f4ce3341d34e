package shared

/** The signed-in Intune account that InTuneImplementation registers for app protection (stored in the encrypted preferences under upn, aadid, tenantid and authority). */
data class AccountInfo(val upn: String, val aadId: String, val tenantId: String, val authority: String)
