/*
 * Shows the usage instructions screen. It sets the text colour and circular background of five
 * grade badges (A, B, B-, C, D) from ViewUtils, asks UseIntroduceViewModel to load grade info, and
 * fills each badge's subtitle when that data arrives. The binding exists only between onCreateView
 * and onDestroyView, and the back arrow pops the navigation stack.
 */
package com.quaratec.app.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.quaratec.app.databinding.FragmentUseIntroduceBinding
import com.quaratec.app.provider.GetProvider
import com.quaratec.app.uitls.ViewUtils
import timber.log.Timber

class UseIntroduceFragment : Fragment() {
    private var _binding: FragmentUseIntroduceBinding? = null
    /**
     * This non-null accessor throws if used before onCreateView assigns _binding or after
     * onDestroyView clears it.
     */
    val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the same instance is returned while the fragment lives.
        val useIntroduceViewModel =
            ViewModelProvider(this).get(
                UseIntroduceViewModel::class.java
            )
        _binding = FragmentUseIntroduceBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.layoutTitle.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.layoutTitle.tvTitle.text = "使用说明"

        // The colours and backgrounds set below are fixed per grade and do not depend on this
        // load.
        useIntroduceViewModel.loadGradeInfo()
        ViewUtils.getGradeCircleRT15("A")
        binding.ivAText.setTextColor(GetProvider.get().getColor(ViewUtils.getGradeTextColor("A")))
        binding.ivBText.setTextColor(GetProvider.get().getColor(ViewUtils.getGradeTextColor("B")))
        binding.ivBnText.setTextColor(GetProvider.get().getColor(ViewUtils.getGradeTextColor("B-")))
        binding.ivCText.setTextColor(GetProvider.get().getColor(ViewUtils.getGradeTextColor("C")))
        binding.ivDText.setTextColor(GetProvider.get().getColor(ViewUtils.getGradeTextColor("D")))
        binding.ivA.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("A"))
        binding.ivB.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("B"))
        binding.ivBn.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("B-"))
        binding.ivC.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("C"))
        binding.ivD.setBackgroundDrawable(ViewUtils.getGradeCircleRT15("D"))

        // The emitted value is ignored and the texts come from gradeInfoData. When that is null,
        // the layout's own texts stay in place.
        useIntroduceViewModel.gradeInfo.observe(viewLifecycleOwner) {
            useIntroduceViewModel.gradeInfoData?.let {
                Timber.d("更新 gradeInfo")
                binding.ivAText.text = it.level_sub_title_A
                binding.ivBText.text = it.level_sub_title_B
                // The B- badge takes the level_sub_title_B1 field.
                binding.ivBnText.text = it.level_sub_title_B1
                binding.ivCText.text = it.level_sub_title_C
                binding.ivDText.text = it.level_sub_title_D
            }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself may outlive its view.
        _binding = null
    }
}
