/*
 * Lists the books of one category. The title extra picks one of three hard-coded groups of twelve
 * BookModel entries, each holding a display title, an image URL and a relative HTML path. The
 * group goes into BookListAdapter, and tapping a row opens NewArticleDetailActivity with that
 * row's title and file. The companion start helper is the way shown here to put that extra into
 * the Intent, and the same string also becomes the top bar title.
 */
package com.zenreria.zdzq.activty

import android.content.Context
import android.content.Intent
import com.zenreria.zdzq.R
import com.zenreria.zdzq.ad.AdActivity
import com.zenreria.zdzq.adapter.BookListAdapter
import com.zenreria.zdzq.databinding.ActivityBookListBinding
import com.zenreria.zdzq.entity.BookModel

class BookListActivity : AdActivity<ActivityBookListBinding>() {

    companion object {
        /**
         * Stores the category under the "title" key, which doOnInit reads back both for the top
         * bar and for choosing the book group. A context that is not an Activity would need
         * FLAG_ACTIVITY_NEW_TASK on the Intent for startActivity to succeed.
         */
        fun start(context: Context, title: String) {
            val intent = Intent(context, BookListActivity::class.java)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }


    /**
     * Assigned at the start of doOnInit, before the click listener that reads it is registered, so
     * it is set before any row can be tapped.
     */
    private lateinit var bookListAdapter: BookListAdapter

    override fun doOnInit() {
        // Null when the activity is started without the extra. A null or unrecognised title
        // matches no branch of the when below, so the list stays empty.
        val title = intent.getStringExtra("title")

        binding.topbar.topBar.setTitle(title)
        // The back arrow goes through onBackPressed rather than finish, so any back handling the
        // activity has also runs on this button.
        binding.topbar.addLeftImageButton(R.drawable.ic_arrow_white, R.id.topbar_left_btn)
            ?.setOnClickListener { onBackPressed() }
        //adapter
        bookListAdapter = BookListAdapter()
        // The adapter is attached while it has no data; rows appear only after setList runs, once
        // the chosen group is built.
        binding.list.adapter = bookListAdapter
        // A new list is built for each launch. The order of the add calls is the display order,
        // and that position is what the click listener uses to find the tapped book.
        var bookList = mutableListOf<BookModel>()
        // Exact string match on the title extra. Each of the three keys yields twelve entries
        // whose paths share one folder and are numbered file1 to file12 in insertion order.
        when (title) {
            "学英语" -> {
                // BookModel takes the shown title, an image URL and a relative HTML path; the path
                // is passed unchanged to NewArticleDetailActivity when the row is tapped.
                bookList.add(
                    BookModel(
                        "《零基础英语入门》",
                        "https://pics7.baidu.com/feed/72f082025aafa40f9d76ac66551bc54179f01963.jpeg@f_auto?token=a5d15cbaa10f66f08dc04e2eb00e93df",
                        "html/en/file1.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《商务英语口语大全》",
                        "https://pics2.baidu.com/feed/eaf81a4c510fd9f9c893c6b9015db1272a34a4d3.jpeg@f_auto?token=bd6a34a917fe1f5372f7395bb087c496",
                        "html/en/file2.html"
                    )
                )
                // Third entry of this group, so it sits at adapter position 2; tapping that row
                // passes html/en/file3.html.
                bookList.add(
                    BookModel(
                        "《雅思核心词汇21天速记》",
                        "https://bkimg.cdn.bcebos.com/pic/b21c8701a18b87d6b816eea9010828381f30fd34?x-bce-process=image/format,f_auto/quality,Q_70/resize,m_lfit,limit_1,w_536",
                        "html/en/file3.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《托福高分写作范例》",
                        "https://www.eol.cn/liuxue/upload/images/2023/13/540.jpg",
                        "html/en/file4.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《看美剧，学地道口语》",
                        "https://pica.zhimg.com/v2-e926498fc4fb88b9c81f5078d9a71050_1440w.jpg",
                        "html/en/file5.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《英语语法新思维》",
                        "https://pic2.zhimg.com/v2-4c83c660710c91d320fe5fb27a199bd1_1440w.jpg",
                        "html/en/file6.html"
                    )
                )

                bookList.add(
                    BookModel(
                        "《每日英语听力跟读训练》",
                        "https://pic1.zhimg.com/v2-7898e57e4920ce5f7ec43cf1dc6da052_1440w.jpg",
                        "html/en/file7.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《100个句子记完7000个托福单词》",
                        "https://pics0.baidu.com/feed/b3b7d0a20cf431ad54972b9d2091a7a02fdd9807.jpeg?token=d34ba412a2c793e2ca72b1fcd08ff603",
                        "html/en/file8.html"
                    )
                )

                bookList.add(
                    BookModel(
                        "《剑桥活用英语语法》",
                        "https://picx.zhimg.com/v2-e6b359b0e0d82c90309a2e07b32aa19b_1440w.jpg",
                        "html/en/file9.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《像美国人一样说英语》",
                        "https://pic4.zhimg.com/v2-ed1ae0ca59edd08a334ab624cc7bdab3_1440w.jpg",
                        "html/en/file10.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《英语原著阅读指南》",
                        "https://pics3.baidu.com/feed/bd3eb13533fa828b77aa29d28df2af3b960a5a77.jpeg@f_auto?token=e0606541216cf304f93f7efa2c4fcb05",
                        "html/en/file11.html"
                    )
                )
                // Last entry of this group, at position 11 with file12. A thirteenth book added
                // after it would take position 12.
                bookList.add(
                    BookModel(
                        "《面试英语轻松过》",
                        "https://bj.bcebos.com/v1/link-default/-1/c03caeea-1faf-4fa2-a12a-ea12ec23641a?authorization=YOUR_BCE_AUTHORIZATION",
                        "html/en/file12.html"
                    )
                )
            }

            "学数学" -> {
                // The second group follows the same pattern with paths under html/math, so
                // position 0 maps to html/math/file1.html and position 11 to
                // html/math/file12.html.
                bookList.add(
                    BookModel(
                        "《趣味数学：游戏中的智慧》",
                        "https://pics3.baidu.com/feed/63d0f703918fa0ecc80922646640e5e13f6ddbf0.jpeg@f_auto?token=1f988f637030441edbe7ce84c0e61f9c",
                        "html/math/file1.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《微积分的乐趣》",
                        "https://pics4.baidu.com/feed/a9d3fd1f4134970a13c9eec18a1c79c7a5865d8f.jpeg@f_auto?token=aacddae1d19d526a7d63c92222663697",
                        "html/math/file2.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《线性代数及其应用》",
                        "https://q2.itc.cn/q_70/images03/20250117/fd91c43cfeb54dadb84fc23148d898b1.png",
                        "html/math/file3.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《概率论与数理统计入门》",
                        "https://pic4.zhimg.com/v2-50633cce9804603cb17d5ba5c71f2b5f_1440w.jpg",
                        "html/math/file4.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《数学之美》",
                        "https://pic4.zhimg.com/v2-df39773da9eab866ff3a88895a80b47b_1440w.jpg",
                        "html/math/file5.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《几何原本》",
                        "https://pic1.zhimg.com/v2-ea6fb96253abd89c2219a7a73ee74cd0_1440w.jpg",
                        "html/math/file6.html"
                    )
                )

                // Seventh entry, at position 6; its path is html/math/file7.html, keeping the file
                // number one above the position.
                bookList.add(
                    BookModel(
                        "《从一到无穷大：科学中的事实和臆测》",
                        "https://www.nbxiaoshi.net/WEB_Files/uploadfile/202012/20201204131920733.png",
                        "html/math/file7.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《思考的乐趣：Matrix67数学笔记》",
                        "https://picx.zhimg.com/v2-2e9bf5fb820c2eb7763515e1f94941f9_1440w.jpg",
                        "html/math/file8.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《挑战高考数学压轴题》",
                        "https://pic3.zhimg.com/v2-29e90c51da0f1c74675d84320b7f79d0_1440w.jpg",
                        "html/math/file9.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《小学奥数举一反三》",
                        "https://picx.zhimg.com/v2-db84c4073064f3188e57c9b48758ab87_1440w.jpg",
                        "html/math/file10.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《离散数学及其应用》",
                        "https://bkimg.cdn.bcebos.com/pic/43a7d933c895d143ad4ba0ed12be95025aafa50fa9e5?x-bce-process=image/format,f_auto/resize,m_lfit,limit_1,w_235",
                        "html/math/file11.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《数学建模与竞赛》",
                        "https://pics6.baidu.com/feed/fc1f4134970a304ee0b66978113f9289cb175ca7.jpeg@f_auto?token=f940667d9deda8da860899c6119317c3",
                        "html/math/file12.html"
                    )
                )
            }

            "看写作" -> {
                // The third group's paths use the html/read folder. Nothing derives the folder
                // from the title, so renaming a key leaves its paths unchanged and only these
                // literals decide which file opens.
                bookList.add(
                    BookModel(
                        "《写作技巧：从入门到精通》",
                        "https://q9.itc.cn/q_70/images01/20250315/829ad50c4dc7472da4615a16b039ba05.jpeg",
                        "html/read/file1.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《故事的诞生：创意写作指南》",
                        "https://imagepphcloud.thepaper.cn/pph/image/114/746/99.jpg",
                        "html/read/file2.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《文案创作完全手册》",
                        "https://picx.zhimg.com/70/v2-a4c9ec33e3d8f99cf4137228b881580f_1440w.image?source=172ae18b&amp;biz_tag=Post",
                        "html/read/file3.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《小说家的自我修养》",
                        "https://www.chinawriter.com.cn/NMediaFile/2020/0301/MAIN202003010830000204914444845.png",
                        "html/read/file4.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《如何写出引人入胜的开头》",
                        "https://pics2.baidu.com/feed/72f082025aafa40f3acfd65d809e2b4079f01929.jpeg@f_auto?token=39cdf5e7b673deb7558a2a58ecbd693e",
                        "html/read/file5.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《议论文高分秘籍》",
                        "https://picx.zhimg.com/70/v2-78e9fc4a00c14ade8df9c5a40bf580af_1440w.image?source=172ae18b&amp;biz_tag=Post",
                        "html/read/file6.html"
                    )
                )

                // Seventh entry of this group, at position 6, paired with html/read/file7.html.
                bookList.add(
                    BookModel(
                        "《散文写作之美》",
                        "https://pics6.baidu.com/feed/8b13632762d0f703ebe00f12cc8911342797c52f.jpeg@f_auto?token=eba288d682a652a18e9ee203cdfab504",
                        "html/read/file7.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《诗歌创作的艺术》",
                        "https://pics1.baidu.com/feed/7dd98d1001e93901090ebb1f18eabae836d1969c.jpeg@f_auto?token=0d91f6f7dd4b5b69ce6a429eb44f7504",
                        "html/read/file8.html"
                    )
                )

                bookList.add(
                    BookModel(
                        "《金字塔原理：逻辑写作法》",
                        "https://pics0.baidu.com/feed/314e251f95cad1c84aa42b3eff0a0d02c93d5148.jpeg@f_auto?token=c3d626a8523c15af5ccd0ce3c8ce8433",
                        "html/read/file9.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《风格感觉：21世纪写作指南》",
                        "https://www.kfzimg.com/sw/kfzimg/3916/036fb463361fc9c732_n.jpg",
                        "html/read/file10.html"
                    )
                )
                bookList.add(
                    BookModel(
                        "《非虚构写作的力量》",
                        "https://pics5.baidu.com/feed/9922720e0cf3d7ca1e11aebb7f4e15066963a9fd.jpeg@f_auto?token=05fbbadcfff23b4ff43253cf55ceeff6",
                        "html/read/file11.html"
                    )
                )
                // Twelfth and final entry, at position 11, paired with html/read/file12.html.
                bookList.add(
                    BookModel(
                        "《剧本写作：从构思到银幕》",
                        "https://www.chinawriter.com.cn/NMediaFile/2024/0711/MAIN17206887751648RO27BLYA7.jpg",
                        "html/read/file12.html"
                    )
                )
            }
        }
        // Hands the built list to the adapter; for an unmatched or missing title the list is
        // empty, so no rows are shown.
        bookListAdapter.setList(bookList)
        // i indexes bookListAdapter.data. Since that data is this bookList, position i is the
        // (i+1)-th add call of the chosen group: tapping position 4 in the math group gives
        // html/math/file5.html.
        bookListAdapter.setOnItemClickListener { _, _, i ->
            val bookTitle = bookListAdapter.data[i].title
            // Title and file are read from the same row, so the detail screen receives a matching
            // pair.
            NewArticleDetailActivity.start(this, bookTitle, bookListAdapter.data[i].file)
        }
    }
}
