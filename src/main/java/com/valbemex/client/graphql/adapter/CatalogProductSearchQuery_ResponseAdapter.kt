/*
 * Converts the JSON response of CatalogProductSearchQuery to and from its model objects, one
 * adapter object per level of nesting: Data holds CatalogProductSearch, which holds a list of
 * Product, and each Product holds RatingDetails, a list of Image and PricingDetails. Each fromJson
 * starts every field as null, loops over reader.K0 with that object's RESPONSE_NAMES, fills the
 * matching variable, and builds the model once the loop breaks. Each toJson writes every field
 * name in a fixed order and hands the value to the same adapter chain its fromJson uses. Nested
 * objects are read and written by calling the sibling adapter object for that level.
 */
package com.valbemex.client.graphql.adapter

import json.f_2
import json.g_2
import com.valbemex.client.graphql.CatalogProductSearchQuery
import graphql.b_2
import graphql.d_2
import graphql.o_2

object CatalogProductSearchQuery_ResponseAdapter {
  /**
   * Top-level adapter for the response data, which has a single field whose value is read and
   * written through the CatalogProductSearch adapter below.
   */
  object Data: b_2<CatalogProductSearchQuery.Data> {
    /**
     * If the reader never yields index 0, the loop breaks at once and the result is a Data whose
     * catalogProductSearch is null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.Data {
      var _catalogProductSearch: CatalogProductSearchQuery.CatalogProductSearch? = null
      while (true) {
        // The case numbers are positions in RESPONSE_NAMES, so here 0 stands for
        // "catalogProductSearch"; any other value from K0 falls to else and ends the loop.
        when(reader.K0(RESPONSE_NAMES)) {
          // The adapter chain wraps the CatalogProductSearch object, so the nested object is read
          // in place before the loop asks for the next field name.
          0 -> _catalogProductSearch = d_2.b(d_2.c(CatalogProductSearch, false)).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CatalogProductSearchQuery.Data(
        catalogProductSearch = _catalogProductSearch
      )
    }

    /**
     * Writes only the field name and its value; no call here marks the start or end of the
     * enclosing JSON object.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.Data) {
      writer.X0("catalogProductSearch")
      // Uses the same wrapping around CatalogProductSearch as fromJson, so written output has the
      // same shape that fromJson reads back.
      d_2.b(d_2.c(CatalogProductSearch, false)).toJson(writer, customScalarAdapters, value.catalogProductSearch)
    }

    /**
     * Private to Data, so its positions are independent of the lists in the other adapter objects.
     */
    private val RESPONSE_NAMES = listOf("catalogProductSearch")
  }

  /**
   * Reads and writes the search result: a nullable list of possibly null products plus a total
   * count.
   */
  object CatalogProductSearch: b_2<CatalogProductSearchQuery.CatalogProductSearch> {
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.CatalogProductSearch {
      // Both fields stay null when the reader supplies neither name, and the constructor below
      // accepts those nulls.
      var _products: List<CatalogProductSearchQuery.Product?>? = null
      var _totalProducts: Int? = null
      while (true) {
        // Index 0 is "products" and 1 is "totalProducts"; for input carrying only totalProducts,
        // case 1 runs once, the next K0 value hits else, and products is left null.
        when(reader.K0(RESPONSE_NAMES)) {
          // The chain around Product adds one more layer than the single-object fields, matching
          // the list type List<Product?>?, and each element is read by the Product adapter.
          0 -> _products = d_2.b(d_2.a(d_2.b(d_2.c(Product, false)))).fromJson(reader, customScalarAdapters)
          1 -> _totalProducts = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a name arrives twice before the loop ends, the later value has overwritten the earlier
      // one in its variable.
      return CatalogProductSearchQuery.CatalogProductSearch(
        products = _products,
        totalProducts = _totalProducts
      )
    }

    /**
     * Writes products before totalProducts, the same order as RESPONSE_NAMES, although fromJson
     * itself accepts the fields in whatever order K0 reports them.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.CatalogProductSearch) {
      writer.X0("products")
      // Must keep the same wrapping as in fromJson, or the written list could not be read back
      // into List<Product?>?.
      d_2.b(d_2.a(d_2.b(d_2.c(Product, false)))).toJson(writer, customScalarAdapters, value.products)
      writer.X0("totalProducts")
      d_2.g.toJson(writer, customScalarAdapters, value.totalProducts)
    }

    /**
     * Reordering this list without renumbering the when cases in fromJson would store each value
     * in the wrong variable.
     */
    private val RESPONSE_NAMES = listOf("products", "totalProducts")
  }

  /**
   * Reads and writes one product entry with twenty-nine fields, three of which are nested objects
   * or lists handled by the RatingDetails, Image and PricingDetails adapters.
   */
  object Product: b_2<CatalogProductSearchQuery.Product> {
    /**
     * Every local starts as null, so any field the reader does not supply comes out as null in the
     * built Product instead of causing an error here.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.Product {
      var _id: Int? = null
      var _productExternalId: String? = null
      var _brand: String? = null
      var _name: String? = null
      var _price: Int? = null
      var _oldPrice: Int? = null
      var _salePercentage: Int? = null
      var _isOnSale: Boolean? = null
      var _thumbnailUrl: String? = null
      var _unitsLeft: Int? = null
      var _productCatalogCategoryName: String? = null
      var _redemptionCount: Int? = null
      var _relevance: Int? = null
      var _isMarketplacePlus: Boolean? = null
      var _productType: String? = null
      var _minPrice: Int? = null
      var _maxPrice: Int? = null
      var _shipTime: Int? = null
      var _supplierId: Int? = null
      var _isVirtual: Boolean? = null
      var _isPoBoxShippable: Boolean? = null
      var _ratingDetails: CatalogProductSearchQuery.RatingDetails? = null
      var _notes: String? = null
      var _description: String? = null
      var _images: List<CatalogProductSearchQuery.Image?>? = null
      var _isVariable: Boolean? = null
      var _tags: String? = null
      var _pricingDetails: CatalogProductSearchQuery.PricingDetails? = null
      var _userCanAddToCart: Boolean? = null
      while (true) {
        // Each case number equals the name's position in RESPONSE_NAMES: for example "images" sits
        // at position 24 and is handled by case 24, and "userCanAddToCart" at 28 is the last case.
        when(reader.K0(RESPONSE_NAMES)) {
          0 -> _id = d_2.g.fromJson(reader, customScalarAdapters)
          1 -> _productExternalId = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _brand = d_2.e.fromJson(reader, customScalarAdapters)
          3 -> _name = d_2.e.fromJson(reader, customScalarAdapters)
          4 -> _price = d_2.g.fromJson(reader, customScalarAdapters)
          5 -> _oldPrice = d_2.g.fromJson(reader, customScalarAdapters)
          6 -> _salePercentage = d_2.g.fromJson(reader, customScalarAdapters)
          7 -> _isOnSale = d_2.h.fromJson(reader, customScalarAdapters)
          8 -> _thumbnailUrl = d_2.e.fromJson(reader, customScalarAdapters)
          9 -> _unitsLeft = d_2.g.fromJson(reader, customScalarAdapters)
          10 -> _productCatalogCategoryName = d_2.e.fromJson(reader, customScalarAdapters)
          11 -> _redemptionCount = d_2.g.fromJson(reader, customScalarAdapters)
          12 -> _relevance = d_2.g.fromJson(reader, customScalarAdapters)
          13 -> _isMarketplacePlus = d_2.h.fromJson(reader, customScalarAdapters)
          14 -> _productType = d_2.e.fromJson(reader, customScalarAdapters)
          15 -> _minPrice = d_2.g.fromJson(reader, customScalarAdapters)
          16 -> _maxPrice = d_2.g.fromJson(reader, customScalarAdapters)
          17 -> _shipTime = d_2.g.fromJson(reader, customScalarAdapters)
          18 -> _supplierId = d_2.g.fromJson(reader, customScalarAdapters)
          19 -> _isVirtual = d_2.h.fromJson(reader, customScalarAdapters)
          20 -> _isPoBoxShippable = d_2.h.fromJson(reader, customScalarAdapters)
          // A nested object: the RatingDetails adapter reads its fields before control returns to
          // this loop.
          21 -> _ratingDetails = d_2.b(d_2.c(RatingDetails, false)).fromJson(reader, customScalarAdapters)
          22 -> _notes = d_2.e.fromJson(reader, customScalarAdapters)
          23 -> _description = d_2.e.fromJson(reader, customScalarAdapters)
          // Same list-of-nullable-items wrapping as products in CatalogProductSearch, here around
          // Image, giving List<Image?>?.
          24 -> _images = d_2.b(d_2.a(d_2.b(d_2.c(Image, false)))).fromJson(reader, customScalarAdapters)
          25 -> _isVariable = d_2.h.fromJson(reader, customScalarAdapters)
          26 -> _tags = d_2.e.fromJson(reader, customScalarAdapters)
          // PricingDetails has its own minPrice and maxPrice as Double, distinct from this
          // object's Int minPrice and maxPrice at positions 15 and 16.
          27 -> _pricingDetails = d_2.b(d_2.c(PricingDetails, false)).fromJson(reader, customScalarAdapters)
          28 -> _userCanAddToCart = d_2.h.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built with named arguments, so the order of arguments here does not need to match
      // RESPONSE_NAMES.
      return CatalogProductSearchQuery.Product(
            id = _id,
            productExternalId = _productExternalId,
            brand = _brand,
            name = _name,
            price = _price,
            oldPrice = _oldPrice,
            salePercentage = _salePercentage,
            isOnSale = _isOnSale,
            thumbnailUrl = _thumbnailUrl,
            unitsLeft = _unitsLeft,
            productCatalogCategoryName = _productCatalogCategoryName,
            redemptionCount = _redemptionCount,
            relevance = _relevance,
            isMarketplacePlus = _isMarketplacePlus,
            productType = _productType,
            minPrice = _minPrice,
            maxPrice = _maxPrice,
            shipTime = _shipTime,
            supplierId = _supplierId,
            isVirtual = _isVirtual,
            isPoBoxShippable = _isPoBoxShippable,
            ratingDetails = _ratingDetails,
            notes = _notes,
            description = _description,
            images = _images,
            isVariable = _isVariable,
            tags = _tags,
            pricingDetails = _pricingDetails,
            userCanAddToCart = _userCanAddToCart
    )
    }

    /**
     * Emits all twenty-nine fields in RESPONSE_NAMES order; a field added to fromJson also needs a
     * write here to round-trip.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.Product) {
      writer.X0("id")
      d_2.g.toJson(writer, customScalarAdapters, value.id)
      writer.X0("productExternalId")
      d_2.e.toJson(writer, customScalarAdapters, value.productExternalId)
      writer.X0("brand")
      d_2.e.toJson(writer, customScalarAdapters, value.brand)
      writer.X0("name")
      d_2.e.toJson(writer, customScalarAdapters, value.name)
      writer.X0("price")
      d_2.g.toJson(writer, customScalarAdapters, value.price)
      writer.X0("oldPrice")
      d_2.g.toJson(writer, customScalarAdapters, value.oldPrice)
      writer.X0("salePercentage")
      d_2.g.toJson(writer, customScalarAdapters, value.salePercentage)
      writer.X0("isOnSale")
      d_2.h.toJson(writer, customScalarAdapters, value.isOnSale)
      writer.X0("thumbnailUrl")
      d_2.e.toJson(writer, customScalarAdapters, value.thumbnailUrl)
      writer.X0("unitsLeft")
      d_2.g.toJson(writer, customScalarAdapters, value.unitsLeft)
      writer.X0("productCatalogCategoryName")
      d_2.e.toJson(writer, customScalarAdapters, value.productCatalogCategoryName)
      writer.X0("redemptionCount")
      d_2.g.toJson(writer, customScalarAdapters, value.redemptionCount)
      writer.X0("relevance")
      d_2.g.toJson(writer, customScalarAdapters, value.relevance)
      writer.X0("isMarketplacePlus")
      d_2.h.toJson(writer, customScalarAdapters, value.isMarketplacePlus)
      writer.X0("productType")
      d_2.e.toJson(writer, customScalarAdapters, value.productType)
      writer.X0("minPrice")
      d_2.g.toJson(writer, customScalarAdapters, value.minPrice)
      writer.X0("maxPrice")
      d_2.g.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.X0("shipTime")
      d_2.g.toJson(writer, customScalarAdapters, value.shipTime)
      writer.X0("supplierId")
      d_2.g.toJson(writer, customScalarAdapters, value.supplierId)
      writer.X0("isVirtual")
      d_2.h.toJson(writer, customScalarAdapters, value.isVirtual)
      writer.X0("isPoBoxShippable")
      d_2.h.toJson(writer, customScalarAdapters, value.isPoBoxShippable)
      writer.X0("ratingDetails")
      // The wrapping here must match case 21 in fromJson so a written ratingDetails reads back as
      // the same shape.
      d_2.b(d_2.c(RatingDetails, false)).toJson(writer, customScalarAdapters, value.ratingDetails)
      writer.X0("notes")
      d_2.e.toJson(writer, customScalarAdapters, value.notes)
      writer.X0("description")
      d_2.e.toJson(writer, customScalarAdapters, value.description)
      writer.X0("images")
      // Mirrors case 24 of fromJson; changing one side without the other breaks reading back what
      // was written.
      d_2.b(d_2.a(d_2.b(d_2.c(Image, false)))).toJson(writer, customScalarAdapters, value.images)
      writer.X0("isVariable")
      d_2.h.toJson(writer, customScalarAdapters, value.isVariable)
      writer.X0("tags")
      d_2.e.toJson(writer, customScalarAdapters, value.tags)
      writer.X0("pricingDetails")
      d_2.b(d_2.c(PricingDetails, false)).toJson(writer, customScalarAdapters, value.pricingDetails)
      writer.X0("userCanAddToCart")
      d_2.h.toJson(writer, customScalarAdapters, value.userCanAddToCart)
    }

    /**
     * Private to Product; adding a name means adding a local, a when case with the new position, a
     * constructor argument and a write in toJson.
     */
    private val RESPONSE_NAMES = listOf(
        "id", 
        "productExternalId", 
        "brand", 
        "name", 
        "price", 
        "oldPrice", 
        "salePercentage", 
        "isOnSale", 
        "thumbnailUrl", 
        "unitsLeft", 
        "productCatalogCategoryName", 
        "redemptionCount", 
        "relevance", 
        "isMarketplacePlus", 
        "productType", 
        "minPrice", 
        "maxPrice", 
        "shipTime", 
        "supplierId", 
        "isVirtual", 
        "isPoBoxShippable", 
        "ratingDetails", 
        "notes", 
        "description", 
        "images", 
        "isVariable", 
        "tags", 
        "pricingDetails", 
        "userCanAddToCart"
    )
  }

  /**
   * Reads and writes the three image URL strings of one entry in a product's images list.
   */
  object Image: b_2<CatalogProductSearchQuery.Image> {
    /**
     * Missing URLs stay null; the loop ends on the first K0 value other than 0, 1 or 2.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.Image {
      var _fullSizeImageUrl: String? = null
      var _largeSizeImageUrl: String? = null
      var _mediumSizeImageUrl: String? = null
      while (true) {
        when(reader.K0(RESPONSE_NAMES)) {
          0 -> _fullSizeImageUrl = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _largeSizeImageUrl = d_2.e.fromJson(reader, customScalarAdapters)
          2 -> _mediumSizeImageUrl = d_2.e.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Built even when no field was read, giving an Image whose three URLs are all null.
      return CatalogProductSearchQuery.Image(
        fullSizeImageUrl = _fullSizeImageUrl,
        largeSizeImageUrl = _largeSizeImageUrl,
        mediumSizeImageUrl = _mediumSizeImageUrl
      )
    }

    /**
     * Writes the three URLs in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.Image) {
      writer.X0("fullSizeImageUrl")
      d_2.e.toJson(writer, customScalarAdapters, value.fullSizeImageUrl)
      writer.X0("largeSizeImageUrl")
      d_2.e.toJson(writer, customScalarAdapters, value.largeSizeImageUrl)
      writer.X0("mediumSizeImageUrl")
      d_2.e.toJson(writer, customScalarAdapters, value.mediumSizeImageUrl)
    }

    /**
     * Positions 0 to 2 here correspond to the three when cases in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "fullSizeImageUrl", 
        "largeSizeImageUrl", 
        "mediumSizeImageUrl"
    )
  }

  /**
   * Reads and writes the pricing block of a product, with one string field and most others held as
   * Double.
   */
  object PricingDetails: b_2<CatalogProductSearchQuery.PricingDetails> {
    /**
     * currencyCode and pricingStrategy are strings; the other nine fields are Double and all start
     * as null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.PricingDetails {
      var _currencyCode: String? = null
      var _minPrice: Double? = null
      var _maxPrice: Double? = null
      var _increment: Double? = null
      var _markupPercentage: Double? = null
      var _currencyToPointsRate: Double? = null
      var _pricingStrategy: String? = null
      var _shippingFee: Double? = null
      var _shippingFeeUSD: Double? = null
      var _ourPrice: Double? = null
      var _ourCost: Double? = null
      while (true) {
        // "ourCost" is the last name, at position 10, so case 10 is the highest; any index past it
        // ends the loop.
        when(reader.K0(RESPONSE_NAMES)) {
          0 -> _currencyCode = d_2.e.fromJson(reader, customScalarAdapters)
          1 -> _minPrice = d_2.f.fromJson(reader, customScalarAdapters)
          2 -> _maxPrice = d_2.f.fromJson(reader, customScalarAdapters)
          3 -> _increment = d_2.f.fromJson(reader, customScalarAdapters)
          4 -> _markupPercentage = d_2.f.fromJson(reader, customScalarAdapters)
          5 -> _currencyToPointsRate = d_2.f.fromJson(reader, customScalarAdapters)
          6 -> _pricingStrategy = d_2.e.fromJson(reader, customScalarAdapters)
          7 -> _shippingFee = d_2.f.fromJson(reader, customScalarAdapters)
          8 -> _shippingFeeUSD = d_2.f.fromJson(reader, customScalarAdapters)
          9 -> _ourPrice = d_2.f.fromJson(reader, customScalarAdapters)
          10 -> _ourCost = d_2.f.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields absent from the input reach the constructor as null.
      return CatalogProductSearchQuery.PricingDetails(
        currencyCode = _currencyCode,
        minPrice = _minPrice,
        maxPrice = _maxPrice,
        increment = _increment,
        markupPercentage = _markupPercentage,
        currencyToPointsRate = _currencyToPointsRate,
        pricingStrategy = _pricingStrategy,
        shippingFee = _shippingFee,
        shippingFeeUSD = _shippingFeeUSD,
        ourPrice = _ourPrice,
        ourCost = _ourCost
      )
    }

    /**
     * Writes the eleven fields in RESPONSE_NAMES order, each through the same adapter its fromJson
     * case uses.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.PricingDetails) {
      writer.X0("currencyCode")
      d_2.e.toJson(writer, customScalarAdapters, value.currencyCode)
      writer.X0("minPrice")
      d_2.f.toJson(writer, customScalarAdapters, value.minPrice)
      writer.X0("maxPrice")
      d_2.f.toJson(writer, customScalarAdapters, value.maxPrice)
      writer.X0("increment")
      d_2.f.toJson(writer, customScalarAdapters, value.increment)
      writer.X0("markupPercentage")
      d_2.f.toJson(writer, customScalarAdapters, value.markupPercentage)
      writer.X0("currencyToPointsRate")
      d_2.f.toJson(writer, customScalarAdapters, value.currencyToPointsRate)
      writer.X0("pricingStrategy")
      d_2.e.toJson(writer, customScalarAdapters, value.pricingStrategy)
      writer.X0("shippingFee")
      d_2.f.toJson(writer, customScalarAdapters, value.shippingFee)
      writer.X0("shippingFeeUSD")
      d_2.f.toJson(writer, customScalarAdapters, value.shippingFeeUSD)
      writer.X0("ourPrice")
      d_2.f.toJson(writer, customScalarAdapters, value.ourPrice)
      writer.X0("ourCost")
      d_2.f.toJson(writer, customScalarAdapters, value.ourCost)
    }

    /**
     * Position order must match the cases in fromJson: currencyCode at 0 through ourCost at 10.
     */
    private val RESPONSE_NAMES = listOf(
        "currencyCode", 
        "minPrice", 
        "maxPrice", 
        "increment", 
        "markupPercentage", 
        "currencyToPointsRate", 
        "pricingStrategy", 
        "shippingFee", 
        "shippingFeeUSD", 
        "ourPrice", 
        "ourCost"
    )
  }

  /**
   * Reads and writes a product's rating block: the rating as Double, plus two Int fields,
   * ratingCount and ratingSum.
   */
  object RatingDetails: b_2<CatalogProductSearchQuery.RatingDetails> {
    /**
     * Each of the three fields may be missing, leaving its variable null.
     */
    override fun fromJson(reader: f_2, customScalarAdapters: o_2): CatalogProductSearchQuery.RatingDetails {
      var _rating: Double? = null
      var _ratingCount: Int? = null
      var _ratingSum: Int? = null
      while (true) {
        // Index 0 is "rating", 1 is "ratingCount", 2 is "ratingSum"; any other value breaks the
        // loop.
        when(reader.K0(RESPONSE_NAMES)) {
          0 -> _rating = d_2.f.fromJson(reader, customScalarAdapters)
          1 -> _ratingCount = d_2.g.fromJson(reader, customScalarAdapters)
          2 -> _ratingSum = d_2.g.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The values are stored as read; no relation between rating, ratingCount and ratingSum is
      // checked here.
      return CatalogProductSearchQuery.RatingDetails(
        rating = _rating,
        ratingCount = _ratingCount,
        ratingSum = _ratingSum
      )
    }

    /**
     * Uses the same per-field adapters as fromJson so the written block reads back to equal
     * values.
     */
    override fun toJson(writer: g_2, customScalarAdapters: o_2, value: CatalogProductSearchQuery.RatingDetails) {
      writer.X0("rating")
      d_2.f.toJson(writer, customScalarAdapters, value.rating)
      writer.X0("ratingCount")
      d_2.g.toJson(writer, customScalarAdapters, value.ratingCount)
      writer.X0("ratingSum")
      d_2.g.toJson(writer, customScalarAdapters, value.ratingSum)
    }

    /**
     * Private to RatingDetails; its positions must keep matching the when cases in fromJson.
     */
    private val RESPONSE_NAMES = listOf(
        "rating", 
        "ratingCount", 
        "ratingSum"
    )
  }
}
