/*
 * A reader panel that shows a vertical list of books and a title row above it. The constructor
 * wires a BookListAdapter into the RecyclerView, and a tap on an item is sent as an EventClick on
 * the default EventBus instead of being handled here. The reader calls update for each page to
 * record paging state and toggle the title, and calls setBg and setMode to match the panel's
 * corners and colours to its surroundings.
 */
package perfect.planet.reader;

import org.greenrobot.eventbus.EventBus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BookListAdapter;

import com.cyririx.lib.event.EventClick;
import com.cyririx.lib.utils.Screen;

import perfect.planet.databinding.NewReaderBookListBinding;

public class NewReaderBookListLayout extends FrameLayout {
    NewReaderBookListBinding binding;
    BookListAdapter adapter;

    int chapterIndex;
    int totalPages;
    int pageSize;
    int pageIndex;

    private Context context;

    public NewReaderBookListLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        // Passing this as the parent attaches the inflated layout directly under this FrameLayout.
        binding = NewReaderBookListBinding.inflate(LayoutInflater.from(context), this);

        adapter=new BookListAdapter(this.context, 0);
        LinearLayoutManager manager=new LinearLayoutManager(this.context);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.bookRv.setLayoutManager(manager);
        binding.bookRv.setAdapter(adapter);

        // Only the book id leaves this view; whatever subscribes to EventClick decides what
        // opening a book means.
        adapter.setOnItemClickListener((position, data) -> {
            EventBus.getDefault().post(new EventClick("阅读器-中间页-书籍列表-书籍点击", data.id));
        });
    }

    /**
     * Stores page, chapter and paging counts in fields; pageNumber is accepted but not kept.
     */
    public void update( int pageIndex, boolean hasPlan, int pageNumber, int chapterIndex, int pageSize, int totalPages) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.chapterIndex = chapterIndex;
        this.totalPages = totalPages;

        // The title row shows only when hasPlan is true.
        if (hasPlan) {
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        // The list container is hidden on every update, whatever hasPlan is.
        binding.bookListLay.setVisibility(View.GONE);
    }

    /**
     * Type 1 and type 2 pass opposite alternating patterns of 8dp and 0 to setCorner, and any
     * other type rounds all four corners by 8dp.
     */
    public void setBg(int type){
        if(type == 1){
            binding.bookListLay.setCorner(Screen.get().dpToPx(8), 0,Screen.get().dpToPx(8),0);
        }else if(type == 2){
            binding.bookListLay.setCorner(0, Screen.get().dpToPx(8), 0, Screen.get().dpToPx(8));
        }else {
            binding.bookListLay.setCorner(Screen.get().dpToPx(8), Screen.get().dpToPx(8), Screen.get().dpToPx(8), Screen.get().dpToPx(8));
        }
    }

    /**
     * Day mode uses a white panel with dark text and night mode a dark panel with light text; the
     * adapter is told too, so the rows follow the same theme.
     */
    public void setMode(boolean dayMode) {
        if (dayMode) {
            binding.bookListLay.setColor("#FFFFFF");
            binding.title.setTextColor(android.graphics.Color.parseColor("#333333"));
        } else {
            binding.bookListLay.setColor("#363636");
            binding.title.setTextColor(android.graphics.Color.parseColor("#CBCBCB"));
        }
        adapter.setMode(dayMode);
    }
}
