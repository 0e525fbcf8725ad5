#!/usr/bin/env python3
"""Makes the word sounds that SoundPlayer opens (asset:///sound/<id>.aac): each word of the seed
data spoken in English by espeak-ng, silence trimmed, encoded by ffmpeg as AAC in ADTS, mono,
16 kHz, 16 kb/s. Run from the project's root on a machine with Debian's espeak-ng and ffmpeg;
the build does not run it (its output is committed)."""
import glob, json, os, subprocess, tempfile

words = {}
for name in glob.glob("src/main/assets/data/*_en_default.realm"):
    with open(name, encoding="utf-8") as f:
        for line in f:
            if line.startswith("{"):
                for word in json.loads(line).get("words", []):
                    words[word["id"]] = word["writing"]

trim = "silenceremove=start_periods=1:start_threshold=-50dB,areverse"
os.makedirs("src/main/assets/sound", exist_ok=True)
with tempfile.TemporaryDirectory() as tmp:
    wav = os.path.join(tmp, "word.wav")
    for id, writing in sorted(words.items()):
        subprocess.run(["espeak-ng", "-v", "en-us", "-w", wav, writing], check=True)
        subprocess.run(["ffmpeg", "-loglevel", "error", "-y", "-i", wav, "-af", trim + "," + trim,
                        "-ac", "1", "-ar", "16000", "-c:a", "aac", "-b:a", "16k", "-flags", "+bitexact", "-f", "adts",
                        "src/main/assets/sound/%d.aac" % id], check=True)
print(len(words), "sounds in src/main/assets/sound")
