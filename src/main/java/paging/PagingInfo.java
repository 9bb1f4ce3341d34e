package paging;

import org.json.JSONObject;

import jsonmodel.JsonModel;

/**
 * A reply's paging block ("paging": the page it holds as "page", the number of pages as
 * "totalPages", the keys the tree's other v5 lists read). The inbox lists read it both as
 * properties (currentPage, totalPages) and as calls (currentPage(), pageCount()); the next page is
 * asked for by inserting "page".
 */
public class PagingInfo extends JsonModel {
    public PagingInfo() {
    }

    public PagingInfo(JSONObject object) {
        super(object);
    }

    public final int getCurrentPage() {
        return getInt("page");
    }

    public final int getTotalPages() {
        return getInt("totalPages");
    }

    public final int currentPage() {
        return getCurrentPage();
    }

    public final int pageCount() {
        return getTotalPages();
    }
}
