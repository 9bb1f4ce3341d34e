/*
 * Describes one GraphQL query that fetches the catalog navigation menu for a single region code,
 * and holds the types its answer is read into. The query object carries regionCode, which
 * serializeVariables hands to the variables adapter, and it pairs the fixed document text with the
 * response adapter returned by adapter(). A response becomes a tree: Data holds
 * CatalogNavigationMenu, which holds regional items, each wrapping one CatalogNavigationMenuItem
 * whose fields mirror the document's inline fragments, with category items nesting children three
 * levels deep. Every type is an immutable holder whose equals, hashCode and toString cover all of
 * its fields, and the only shared state is the document string in the companion object.
 */
package com.valbemex.client.graphql

import json.JsonStreamWriter
import com.valbemex.client.graphql.adapter.CatalogNavigationMenuQuery_ResponseAdapter
import com.valbemex.client.graphql.adapter.CatalogNavigationMenuQuery_VariablesAdapter
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemPositionEnum
import com.valbemex.client.graphql.type.CatalogNavigationMenuItemTypeEnum
import com.valbemex.client.graphql.type.LiveIntegrationTypeEnum
import graphql.Adapters
import graphql.ApolloHttpElement
import graphql.GraphqlOperation
import graphql.JsonAdapter
import graphql.OperationWithData

/**
 * Because equality and hashing rest on regionCode alone, two queries for the same region act as
 * one key in hashed collections.
 */
class CatalogNavigationMenuQuery(
        val regionCode: String
) : OperationWithData<CatalogNavigationMenuQuery.Data> {
    /**
     * Returns the same fixed identifier for every instance whatever regionCode holds, because the
     * region is sent only through serializeVariables.
     */
    override fun id(): String = "01638d8032d091b48c53e72753cade427f462fa777423430f4db70f0cf094705"

    /**
     * Matches the operation name written after "query" in OPERATION_DOCUMENT, so a change to one
     * needs the same change to the other.
     */
    override fun name(): String = "CatalogNavigationMenu"

    /**
     * Every instance returns the one string held by the companion object rather than building its
     * own.
     */
    override fun document(): String = OPERATION_DOCUMENT

    /**
     * Builds the reader for Data from the Data entry of the response adapter; the meaning of the
     * false flag lies in Adapters.
     */
    override fun adapter(): JsonAdapter<Data> =
            Adapters.adapterOf(CatalogNavigationMenuQuery_ResponseAdapter.Data, false)

    /**
     * Passes this whole object to the variables adapter, which reads regionCode from it; the
     * document declares $regionCode as String!, matching the non-null Kotlin type.
     */
    override fun serializeVariables(writer: JsonStreamWriter, customScalarAdapters: ApolloHttpElement) =
            CatalogNavigationMenuQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun toString(): String = "CatalogNavigationMenuQuery(regionCode=$regionCode)"

    /**
     * Uses only regionCode, the same field that equals compares, so equal queries always hash
     * alike.
     */
    override fun hashCode(): Int = regionCode.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The class is final, so this check admits only CatalogNavigationMenuQuery instances and
        // never a subclass.
        if (other !is CatalogNavigationMenuQuery) return false
        if (regionCode != other.regionCode) return false

        return true
    }

    /**
     * Root of the parsed response; catalogNavigationMenu is nullable, so a null menu field in the
     * response leaves it null instead of failing.
     */
    class Data(
            val catalogNavigationMenu: CatalogNavigationMenu?
    ) : GraphqlOperation.Data {
        override fun toString(): String = "Data(catalogNavigationMenu=$catalogNavigationMenu)"

        /**
         * A null menu hashes to 0, so two Data objects with null menus both hash and compare as
         * equal.
         */
        override fun hashCode(): Int = catalogNavigationMenu?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Data) return false
            if (catalogNavigationMenu != other.catalogNavigationMenu) return false

            return true
        }
    }

    /**
     * Keeps the regional items in the order the response adapter produced them; nothing here sorts
     * them by their order field.
     */
    class CatalogNavigationMenu(
            val catalogNavigationRegionalMenuItems: List<CatalogNavigationRegionalMenuItem>?
    ) {
        override fun toString(): String =
                "CatalogNavigationMenu(catalogNavigationRegionalMenuItems=$catalogNavigationRegionalMenuItems)"

        /**
         * A null list hashes to 0 while an empty list hashes to 1 under List.hashCode, and equals
         * also tells them apart, so null and empty are not interchangeable.
         */
        override fun hashCode(): Int = catalogNavigationRegionalMenuItems?.hashCode() ?: 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CatalogNavigationMenu) return false
            if (catalogNavigationRegionalMenuItems != other.catalogNavigationRegionalMenuItems) return false

            return true
        }
    }

    /**
     * Unlike the order of Child and its deeper levels, order and position here are non-null, and
     * only the wrapped menu item may be missing.
     */
    class CatalogNavigationRegionalMenuItem(
            val order: Int,
            val position: CatalogNavigationMenuItemPositionEnum,
            val catalogNavigationMenuItem: CatalogNavigationMenuItem?
    ) {
        override fun toString(): String =
                "CatalogNavigationRegionalMenuItem(order=$order, position=$position, catalogNavigationMenuItem=$catalogNavigationMenuItem)"

        /**
         * Worked example: order 2, a position hashing to P and a null item give 31 * (31 * 2 + P)
         * + 0 = 1922 + 31P; large values wrap around silently in Int arithmetic.
         */
        override fun hashCode(): Int {
            var result = order
            result = 31 * result + position.hashCode()
            result = 31 * result + (catalogNavigationMenuItem?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CatalogNavigationRegionalMenuItem) return false
            if (order != other.order) return false
            if (position != other.position) return false
            if (catalogNavigationMenuItem != other.catalogNavigationMenuItem) return false

            return true
        }
    }

    /**
     * Holds one menu entry whose concrete kind is named by __typename; each onX field corresponds
     * to one inline fragment of the document, and which of them the response adapter fills is
     * decided there, so callers should test for null before use.
     */
    class CatalogNavigationMenuItem(
            val __typename: String,
            val onCatalogCategoryMenuItem: OnCatalogCategoryMenuItem?,
            val onCatalogTagSearchMenuItem: OnCatalogTagSearchMenuItem?,
            val onCatalogUrlMenuItem: OnCatalogUrlMenuItem?,
            val onCatalogLiveIntegrationMenuItem: OnCatalogLiveIntegrationMenuItem?,
            val onCatalogDividerMenuItem: OnCatalogDividerMenuItem?
    ) {
        override fun toString(): String =
                "CatalogNavigationMenuItem(__typename=$__typename, onCatalogCategoryMenuItem=$onCatalogCategoryMenuItem, onCatalogTagSearchMenuItem=$onCatalogTagSearchMenuItem, onCatalogUrlMenuItem=$onCatalogUrlMenuItem, onCatalogLiveIntegrationMenuItem=$onCatalogLiveIntegrationMenuItem, onCatalogDividerMenuItem=$onCatalogDividerMenuItem)"

        /**
         * Folds __typename and the five fragment fields in declaration order, with each null field
         * adding 0 before the next multiply by 31.
         */
        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + (onCatalogCategoryMenuItem?.hashCode() ?: 0)
            result = 31 * result + (onCatalogTagSearchMenuItem?.hashCode() ?: 0)
            result = 31 * result + (onCatalogUrlMenuItem?.hashCode() ?: 0)
            result = 31 * result + (onCatalogLiveIntegrationMenuItem?.hashCode() ?: 0)
            result = 31 * result + (onCatalogDividerMenuItem?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is CatalogNavigationMenuItem) return false
            // Two items with the same fragment contents but different __typename strings are not
            // equal.
            if (__typename != other.__typename) return false
            if (onCatalogCategoryMenuItem != other.onCatalogCategoryMenuItem) return false
            if (onCatalogTagSearchMenuItem != other.onCatalogTagSearchMenuItem) return false
            if (onCatalogUrlMenuItem != other.onCatalogUrlMenuItem) return false
            if (onCatalogLiveIntegrationMenuItem != other.onCatalogLiveIntegrationMenuItem) return false
            if (onCatalogDividerMenuItem != other.onCatalogDividerMenuItem) return false

            return true
        }
    }

    /**
     * Only this fragment carries a child tree: children holds Child, whose children hold Child1,
     * whose children hold Child2, matching the three nested children selections in the document.
     */
    class OnCatalogCategoryMenuItem(
            val type: CatalogNavigationMenuItemTypeEnum,
            val localizations: List<Localization>?,
            val navigationCategoryId: Int,
            val children: List<Child>?
    ) {
        override fun toString(): String =
                "OnCatalogCategoryMenuItem(type=$type, localizations=$localizations, navigationCategoryId=$navigationCategoryId, children=$children)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            // For an Int, hashCode returns the value itself, so a category id of 7 adds exactly 7
            // at this step.
            result = 31 * result + navigationCategoryId.hashCode()
            result = 31 * result + (children?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnCatalogCategoryMenuItem) return false
            if (type != other.type) return false
            if (localizations != other.localizations) return false
            if (navigationCategoryId != other.navigationCategoryId) return false
            if (children != other.children) return false

            return true
        }
    }

    /**
     * Localization and Localization1 to Localization7 share this shape, yet equals checks the
     * exact class, so two of different classes with the same label and locale are never equal.
     */
    class Localization(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * First level under a category; order is nullable here, unlike the order of a regional item.
     */
    class Child(
            val id: Int,
            val localizations: List<Localization1>?,
            val order: Int?,
            val children: List<Child1>?
    ) {
        override fun toString(): String =
                "Child(id=$id, localizations=$localizations, order=$order, children=$children)"

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            // A null order and an order of 0 both add 0 to the hash, but equals still tells them
            // apart.
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (children?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Child) return false
            if (id != other.id) return false
            if (localizations != other.localizations) return false
            if (order != other.order) return false
            if (children != other.children) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a first-level child.
     */
    class Localization1(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization1(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization1) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Second level of the category tree, with the same fields as Child but pointing one level
     * deeper.
     */
    class Child1(
            val id: Int,
            val localizations: List<Localization2>?,
            val order: Int?,
            val children: List<Child2>?
    ) {
        override fun toString(): String =
                "Child1(id=$id, localizations=$localizations, order=$order, children=$children)"

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            result = 31 * result + (children?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Child1) return false
            if (id != other.id) return false
            if (localizations != other.localizations) return false
            if (order != other.order) return false
            if (children != other.children) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a second-level child.
     */
    class Localization2(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization2(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization2) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Deepest level of the category tree; it has no children field because the document selects
     * none at this depth, so a deeper tree must be added to the document, the adapter and here
     * together.
     */
    class Child2(
            val id: Int,
            val localizations: List<Localization3>?,
            val order: Int?
    ) {
        override fun toString(): String = "Child2(id=$id, localizations=$localizations, order=$order)"

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            result = 31 * result + (order?.hashCode() ?: 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Child2) return false
            if (id != other.id) return false
            if (localizations != other.localizations) return false
            if (order != other.order) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a third-level child.
     */
    class Localization3(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization3(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization3) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Tags arrive as a single non-null String and are kept exactly as received, with no splitting
     * or parsing here.
     */
    class OnCatalogTagSearchMenuItem(
            val type: CatalogNavigationMenuItemTypeEnum,
            val localizations: List<Localization4>?,
            val tags: String
    ) {
        override fun toString(): String =
                "OnCatalogTagSearchMenuItem(type=$type, localizations=$localizations, tags=$tags)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            result = 31 * result + tags.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnCatalogTagSearchMenuItem) return false
            if (type != other.type) return false
            if (localizations != other.localizations) return false
            if (tags != other.tags) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a tag search item.
     */
    class Localization4(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization4(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization4) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Keeps url as a plain String exactly as received; nothing here checks its format.
     */
    class OnCatalogUrlMenuItem(
            val type: CatalogNavigationMenuItemTypeEnum,
            val localizations: List<Localization5>?,
            val url: String
    ) {
        override fun toString(): String =
                "OnCatalogUrlMenuItem(type=$type, localizations=$localizations, url=$url)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            result = 31 * result + url.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnCatalogUrlMenuItem) return false
            if (type != other.type) return false
            if (localizations != other.localizations) return false
            if (url != other.url) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a URL item.
     */
    class Localization5(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization5(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization5) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * The liveIntegration value is a non-null enum, so the response must hold a value that
     * LiveIntegrationTypeEnum can represent.
     */
    class OnCatalogLiveIntegrationMenuItem(
            val type: CatalogNavigationMenuItemTypeEnum,
            val localizations: List<Localization6>?,
            val liveIntegration: LiveIntegrationTypeEnum
    ) {
        override fun toString(): String =
                "OnCatalogLiveIntegrationMenuItem(type=$type, localizations=$localizations, liveIntegration=$liveIntegration)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            result = 31 * result + liveIntegration.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnCatalogLiveIntegrationMenuItem) return false
            if (type != other.type) return false
            if (localizations != other.localizations) return false
            if (liveIntegration != other.liveIntegration) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a live integration item.
     */
    class Localization6(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization6(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization6) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Besides type and localizations, the divider fragment carries only the isDivider flag.
     */
    class OnCatalogDividerMenuItem(
            val type: CatalogNavigationMenuItemTypeEnum,
            val localizations: List<Localization7>?,
            val isDivider: Boolean
    ) {
        override fun toString(): String =
                "OnCatalogDividerMenuItem(type=$type, localizations=$localizations, isDivider=$isDivider)"

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + (localizations?.hashCode() ?: 0)
            // Adds 1 for true and 0 for false; worked example: type hashing to T, null
            // localizations and isDivider true give 31 * (31 * T + 0) + 1 = 961T + 1.
            result = 31 * result + (if (isDivider) 1 else 0)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is OnCatalogDividerMenuItem) return false
            if (type != other.type) return false
            if (localizations != other.localizations) return false
            if (isDivider != other.isDivider) return false

            return true
        }
    }

    /**
     * Label and locale pair read from the localizations of a divider item.
     */
    class Localization7(
            val label: String,
            val locale: String
    ) {
        override fun toString(): String = "Localization7(label=$label, locale=$locale)"

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + locale.hashCode()
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Localization7) return false
            if (label != other.label) return false
            if (locale != other.locale) return false

            return true
        }
    }

    /**
     * Holds the one document string that every query instance shares.
     */
    companion object {
        /**
         * Each selection here fixes a class above: the five inline fragments map to the onX
         * fields, the three nested children blocks map to Child, Child1 and Child2, and the eight
         * localizations blocks map in order of appearance to Localization through Localization7,
         * so any edit must be made to the classes and both adapters as well.
         */
        val OPERATION_DOCUMENT: String =
                "query CatalogNavigationMenu(\$regionCode: String!) { catalogNavigationMenu(regionCode: \$regionCode) { catalogNavigationRegionalMenuItems { order position catalogNavigationMenuItem { __typename ... on CatalogCategoryMenuItem { type localizations { label locale } navigationCategoryId children { id localizations { label locale } order children { id localizations { label locale } order children { id localizations { label locale } order } } } } ... on CatalogTagSearchMenuItem { type localizations { label locale } tags } ... on CatalogUrlMenuItem { type localizations { label locale } url } ... on CatalogLiveIntegrationMenuItem { type localizations { label locale } liveIntegration } ... on CatalogDividerMenuItem { type localizations { label locale } isDivider } ... on CatalogLiveIntegrationMenuItem { type localizations { label locale } } } } } }"
    }
}
