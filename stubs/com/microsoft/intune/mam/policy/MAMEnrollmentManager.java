// Stand-in for Intune's enrollment manager (com.microsoft.intune.mam.policy.MAMEnrollmentManager).
package com.microsoft.intune.mam.policy;

public interface MAMEnrollmentManager {
    void registerAccountForMAM(String upn, String aadId, String tenantId, String authority);
}
