package common;

/**
 * Stand-in: Crashlytics' BreadcrumbHandler under the invented name the breadcrumb source R8 merged
 * into color.LogoutDialogListener registers. Crashlytics' breadcrumbs are not rebuilt; nothing is
 * called through it.
 */
public interface BreadcrumbHandler {
}
